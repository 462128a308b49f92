/*
 * Singleton main navigation event without data, so all dispatches are equal.
 */
package com.welravel.fbscore.utils

object MoreEvent : MainNavigationEvent()
