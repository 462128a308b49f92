/*
 * Abstract base for onboarding events, itself a NavigationEvent subtype with no members.
 */
package com.welravel.fbscore.utils

abstract class OnboardingNavigationEvent() : NavigationEvent()
