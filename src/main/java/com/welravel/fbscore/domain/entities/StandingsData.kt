/*
 * Pairs one competition's details with its standings groups, each holding its own team rows.
 */
package com.welravel.fbscore.domain.entities

interface StandingsData {
    val competition: StandingsCompetition
    val groups: List<StandingsGroup>
}
