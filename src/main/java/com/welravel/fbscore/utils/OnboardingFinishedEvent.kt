/*
 * Field-less OnboardingNavigationEvent singleton, recognised only by its type or identity.
 */
package com.welravel.fbscore.utils

object OnboardingFinishedEvent : OnboardingNavigationEvent()
