package com.welravel.fbscore.entities

/**
 * The team's domestic league as the team screen shows it: the competition's display name and its
 * id, which the mini table's header opens.
 */
data class DomesticLeagueItem(val name: String, val competitionId: Int)
