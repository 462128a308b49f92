package com.welravel.fbscore.features.onboarding

import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel.State
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.OnboardingFavouriteTeamEvent
import com.welravel.fbscore.utils.OnboardingFinishedEvent
import com.welravel.fbscore.utils.OnboardingFollowedCompetitionsEvent
import com.welravel.fbscore.utils.OnboardingFollowedTeamsEvent
import com.welravel.fbscore.utils.OnboardingMarketingEvent
import com.welravel.fbscore.utils.OnboardingNotificationsEvent
import com.welravel.fbscore.utils.ScoresEvent
import com.welravel.fbscore.data.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The onboarding sheet's ViewModel: steps in order off the Navigator, FAB states off the FabManager, and the end. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private val standIn = StandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun stepsInOrderThenFinished() {
        val vm = OnboardingBottomSheetViewModel(Navigator, FabManager, standIn.prefsManager, NoNotifications)
        val steps = mutableListOf<Any>()
        vm.navigationEventsLiveData.observeForever { steps += it.content }
        val fabs = mutableListOf<OnboardingFABState>()
        vm.fabEventsLiveData.observeForever { fabs += it.content }

        // each step's FAB moves on to the next step
        listOf(OnboardingFollowedCompetitionsEvent, OnboardingFavouriteTeamEvent, OnboardingFollowedTeamsEvent).forEach { next ->
            FabManager.publish(OnboardingFABState(true, { Navigator.navigate(next) }, "Next", "Next step"))
            ShadowLooper.idleMainLooper()
            fabs.last().onClick()
            ShadowLooper.idleMainLooper()
        }
        // the followed teams step hands on to notifications; the last notifications step finishes
        val toNotifications = OnboardingNotificationsViewModel.createNavigationEvent(State.FAV_TEAM, listOf("101"), false)
        Navigator.navigate(toNotifications)
        ShadowLooper.idleMainLooper()
        Navigator.navigate(OnboardingNotificationsViewModel.createNavigationEvent(State.STARRED_FIXTURES, null, true))
        Navigator.navigate(ScoresEvent) // not an onboarding event: not forwarded
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf(OnboardingMarketingEvent, OnboardingFollowedCompetitionsEvent, OnboardingFavouriteTeamEvent,
                OnboardingFollowedTeamsEvent, toNotifications, OnboardingFinishedEvent),
            steps
        )
        assertEquals(OnboardingNotificationsEvent(null, listOf("101"), true, false), toNotifications)
        assertEquals("Next", fabs.first().text)
    }

    @Test
    fun followedTeamsAreWalkedOneByOne() {
        val first = OnboardingNotificationsViewModel.createNavigationEvent(State.FIRST_FOLLOWED_TEAM, listOf("101", "102", "103"), true)
        assertEquals(OnboardingNotificationsEvent(null, listOf("102", "103"), false, true), first)
        // the last followed team leads on to the starred matches step
        assertEquals(
            OnboardingNotificationsEvent(null, null, true, true),
            OnboardingNotificationsViewModel.createNavigationEvent(State.OTHER_FOLLOWED_TEAM, listOf("103"), true)
        )
    }

    private object NoNotifications : com.welravel.fbscore.domain.repos.NotificationsDataSource {
        override fun updateSubscriptions() {}
        override fun saveNotificationSettings(teamIds: List<String?>, selections: Map<String, Boolean>) {}
        override fun buildNotificationOptions(teamId: String?) = emptyList<com.welravel.fbscore.data.local.StoredNotification>()
    }
}
