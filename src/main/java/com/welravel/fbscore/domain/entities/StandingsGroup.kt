/*
 * One standings group: an optional name and the team rows in it.
 */
package com.welravel.fbscore.domain.entities

interface StandingsGroup {
    val name: String?
    val teams: List<StandingsTeam>
}
