/*
 * Stateless OnboardingNavigationEvent singleton, distinguished from other events purely by
 * identity.
 */
package com.welravel.fbscore.utils

object OnboardingBackEvent : OnboardingNavigationEvent()
