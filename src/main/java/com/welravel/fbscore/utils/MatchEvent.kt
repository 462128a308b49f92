/*
 * Main navigation event carrying a match id and optional, nullable card extras.
 */
package com.welravel.fbscore.utils

import com.welravel.fbscore.features.match.master.MatchCardExtras

data class MatchEvent(
    val matchId: Long,
    val extras: MatchCardExtras?
) : MainNavigationEvent()
