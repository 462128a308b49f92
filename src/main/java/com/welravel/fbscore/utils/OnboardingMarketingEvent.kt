/*
 * Stateless OnboardingNavigationEvent singleton, compared by identity since it holds nothing.
 */
package com.welravel.fbscore.utils

object OnboardingMarketingEvent : OnboardingNavigationEvent()
