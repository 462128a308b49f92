/*
 * Checks that Navigator hands each event only to subscribers of its type. ScoresEvent and
 * MatchEvent reach the main stream in order, and OnboardingFinishedEvent reaches only the
 * onboarding stream.
 */
package com.welravel.fbscore.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NavigatorTest {
    @Test
    fun deliversEachEventToTheSubscribersOfItsKind() {
        val main = Navigator.onNavigationEvent<MainNavigationEvent>().test()
        val onboarding = Navigator.onNavigationEvent<OnboardingNavigationEvent>().test()
        Navigator.navigate(ScoresEvent)
        Navigator.navigate(OnboardingFinishedEvent)
        Navigator.navigate(MatchEvent(7, null))
        main.assertValues(ScoresEvent, MatchEvent(7, null))
        onboarding.assertValues(OnboardingFinishedEvent)
        main.dispose(); onboarding.dispose()
    }
}
