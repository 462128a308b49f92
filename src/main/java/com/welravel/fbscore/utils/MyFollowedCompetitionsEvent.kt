/*
 * Data-free singleton main navigation event; one shared instance for every dispatch.
 */
package com.welravel.fbscore.utils

object MyFollowedCompetitionsEvent : MainNavigationEvent()
