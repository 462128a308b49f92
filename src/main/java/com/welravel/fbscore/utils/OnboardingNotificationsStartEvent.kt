/*
 * Stateless OnboardingNavigationEvent singleton, matched only by its type at dispatch.
 */
package com.welravel.fbscore.utils

object OnboardingNotificationsStartEvent : OnboardingNavigationEvent()
