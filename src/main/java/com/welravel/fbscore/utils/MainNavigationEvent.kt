/*
 * Sealed NavigationEvent branch, so a when over its subtypes can be exhaustive.
 */
package com.welravel.fbscore.utils

sealed class MainNavigationEvent : NavigationEvent()
