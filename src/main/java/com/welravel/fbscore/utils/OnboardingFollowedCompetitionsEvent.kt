/*
 * Stateless OnboardingNavigationEvent singleton with no data to carry or compare.
 */
package com.welravel.fbscore.utils

object OnboardingFollowedCompetitionsEvent : OnboardingNavigationEvent()
