/*
 * Singleton main navigation event carrying nothing; observers match it by type alone.
 */
package com.welravel.fbscore.utils

object MyFollowedTeamsEvent : MainNavigationEvent()
