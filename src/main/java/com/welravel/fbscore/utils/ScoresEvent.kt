/*
 * Stateless MainNavigationEvent singleton, recognised only by its type.
 */
package com.welravel.fbscore.utils

object ScoresEvent : MainNavigationEvent()
