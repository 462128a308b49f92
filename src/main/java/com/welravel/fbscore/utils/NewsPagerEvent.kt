/*
 * Stateless MainNavigationEvent singleton, told apart from other events only by type.
 */
package com.welravel.fbscore.utils

object NewsPagerEvent : MainNavigationEvent()
