/*
 * Single shared OnboardingNavigationEvent instance that carries no fields at all.
 */
package com.welravel.fbscore.utils

object OnboardingFollowedTeamsEvent : OnboardingNavigationEvent()
