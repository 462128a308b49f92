/*
 * Pairs a competition with a season for a team. Both ids are strings, unlike TeamDomesticLeague.
 */
package com.welravel.fbscore.domain.entities

interface TeamSeason {
    val compId: String
    val seasonId: String
}
