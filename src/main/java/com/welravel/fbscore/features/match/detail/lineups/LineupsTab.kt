package com.welravel.fbscore.features.match.detail.lineups

/**
 * Represents a single team tab on the lineups screen.
 * Contains the team name and the pre-built list of adapter items to display in the list.
 */
data class LineupsTab(val name: String, val items: ArrayList<MatchLineupsAdapter.Item>)
