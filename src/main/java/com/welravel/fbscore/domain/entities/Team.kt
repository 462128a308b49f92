/*
 * A team's identity and metadata. Only id, teamId and name are required. Here skyId is a String,
 * whereas StandingsTeam holds a Long.
 */
package com.welravel.fbscore.domain.entities

interface Team {
    val id: String
    val teamId: String
    val name: String
    val shortName: String?
    val abbreviation: String?
    val imageUrls: ImageUrls?
    val skyId: String?
    val domesticLeague: TeamDomesticLeague?
    val competitionSeasons: List<TeamSeason>?
}
