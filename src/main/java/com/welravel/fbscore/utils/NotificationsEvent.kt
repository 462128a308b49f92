/*
 * Stateless MainNavigationEvent singleton with no fields, matched only by its type.
 */
package com.welravel.fbscore.utils

object NotificationsEvent : MainNavigationEvent()
