/*
 * Field-less MainNavigationEvent singleton, so every reference is the same instance.
 */
package com.welravel.fbscore.utils

object OnboardingEvent : MainNavigationEvent()
