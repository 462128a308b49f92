package com.welravel.fbscore.features.settings

import android.os.Looper
import com.urbanairship.UAirship
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.NotificationItem
import com.welravel.fbscore.R
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsAdapter
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Notification settings through the app's DI: a tab for starred matches and one per favourite/followed
 * team; the "All" toggle switches a team's toggles together; saving turns the toggles into push tags.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun tabsTogglesAndSave() {
        host.app.prefsManager.setFavouriteTeamId("101")
        host.app.prefsManager.setFollowedTeamIds(listOf("102", "101"))
        val screen = host.show(NotificationsFragment())
        val tabs = screen.binding.tabLayout
        host.waitFor { tabs.tabCount == 3 }
        // starred matches, then the favourite team first and the followed ones each once
        assertEquals(listOf(host.app.getString(R.string.notifications_tab_starred), "Ashford Rovers", "Brookvale United"),
            (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(1)!!.select()
        host.waitFor { screen.childFragmentManager.fragments.any { it is NotificationSettingsFragment && it.teamIdLazy.value == "101" } }
        val page = screen.childFragmentManager.fragments.filterIsInstance<NotificationSettingsFragment>().single { it.teamIdLazy.value == "101" }
        // each tag's ending (goal, all, ...) to whether its toggle is on
        fun List<Selectable<NotificationItem>>.byTag() = flatMap { n -> n.data.tags.map { it.substringAfterLast('-') to n.selected } }.toMap()
        val selected = { screen.settingsViewModel.currentState.notifications["101"].orEmpty().byTag() }
        // taps a row once the list shows the current state
        fun tap(event: String) {
            val rows = { (page.binding.recyclerView.adapter as NotificationSettingsAdapter).currentList.filterIsInstance<NotificationSettingsAdapter.Item.Toggle>() }
            host.waitFor { rows().isNotEmpty() && rows().map { it.notification }.byTag() == selected() }
            rows().single { it.notification.data.tags.first().endsWith("-$event") }.run { listener(notification) }
        }
        fun saved(): Set<String> {
            screen.binding.fab.performClick()
            var tags = emptySet<String>()
            UAirship.shared { tags = it.tags }
            return tags.filter { it.startsWith("f-subscribed-opta-101") }.map { it.substringAfterLast('-') }.toSet()
        }

        tap("all")
        assertTrue(selected().values.all { it })
        // the "All" item on saves the team's all tag instead of the single alerts
        assertEquals(setOf("all"), saved())
        tap("goal")
        assertFalse(selected().getValue("all"))
        assertEquals(selected().filterValues { it }.keys, saved())
        assertFalse("goal" in saved())

        // leaving the screen within the second after a tap: the delayed announcement finds no view
        tap("goal")
        screen.parentFragmentManager.beginTransaction().remove(screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
