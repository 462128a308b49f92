package com.welravel.fbscore.features.onboarding

import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel.State
import com.welravel.fbscore.utils.OnboardingNotificationsEvent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The notifications steps after the favourite team: one per followed team, then starred matches. */
class OnboardingFlowTest {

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
}
