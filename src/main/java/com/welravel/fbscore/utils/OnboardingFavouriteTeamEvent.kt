/*
 * Stateless OnboardingNavigationEvent singleton; one shared instance, matched only by type.
 */
package com.welravel.fbscore.utils

object OnboardingFavouriteTeamEvent : OnboardingNavigationEvent()
