/*
 * Onboarding event carrying nullable team data plus two flags; equality compares all four fields.
 */
package com.welravel.fbscore.utils

data class OnboardingNotificationsEvent(
    val favTeamId: String?,
    val followedTeamIds: List<String>?,
    val starredFixtures: Boolean,
    val dialogBeenShown: Boolean
) : OnboardingNavigationEvent()
