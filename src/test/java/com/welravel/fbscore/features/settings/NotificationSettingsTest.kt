package com.welravel.fbscore.features.settings

import com.google.gson.Gson
import com.urbanairship.UAirship
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.NotificationsRepository
import com.welravel.fbscore.data.repos.TeamsRepository
import com.welravel.fbscore.data.utils.OptaAuthInterceptor
import com.welravel.fbscore.domain.entities.NotificationEventType
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.settings.notifications.NotificationsViewModel
import com.welravel.fbscore.notifications.NotificationHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Notification settings: a tab per favourite/followed team; the toggles saved end up as the push channel's tags. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun aTabPerFollowedTeam() {
        standIn.prefsManager.setRegion("101")
        standIn.prefsManager.setRecentSearches(listOf("102", "101"))
        val teams = TeamsRepository(standIn.service(standIn.client(OptaAuthInterceptor(standIn.remoteConfig))))
        val vm = NotificationsViewModel(teams, standIn.prefsManager, Schedulers.io(), AndroidSchedulers.mainThread())

        vm.loadTeams()
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value?.teams?.status != ResourceStatus.SUCCESS && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }

        // favourite team first, then the followed ones, each once
        assertEquals(listOf("101", "102"), vm.state.value!!.teams!!.data!!.map { it.teamId })
    }

    @Test
    fun savedTogglesBecomeTags() {
        NotificationHelper.sharedPrefs = standIn.prefs
        standIn.prefsManager.setRegion("101")
        val repo = NotificationsRepository(standIn.prefs, standIn.prefsManager, Gson())
        val options = repo.buildNotificationOptions("101").associateBy { it.eventType }

        repo.saveNotificationSettings(listOf("101"), mapOf(
            options.getValue(NotificationEventType.GOAL).id to false,
            options.getValue(NotificationEventType.REPORT).id to true
        ))

        var tags = emptySet<String>()
        UAirship.shared { tags = it.tags }
        // defaults stay on, the switched ones follow the toggles, and starred matches keep their defaults
        assertEquals(true, "f-subscribed-opta-101-report" in tags)
        assertEquals(false, "f-subscribed-opta-101-goal" in tags)
        assertEquals(true, "f-subscribed-opta-101-kickoff" in tags)
        assertEquals(true, "f-starred-opta-match-kickoff" in tags)
        // the "All" item on turns the team's single alerts off in favour of the all tag
        repo.saveNotificationSettings(listOf("101"), mapOf(options.getValue(NotificationEventType.ALL).id to true))
        UAirship.shared { tags = it.tags }
        assertEquals(setOf("f-subscribed-opta-101-all"), tags.filter { it.startsWith("f-subscribed-opta-101") }.toSet())
    }
}
