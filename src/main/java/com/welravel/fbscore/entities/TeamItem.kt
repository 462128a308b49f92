/*
 * Describes a team with two separate ids, a name, optional short names and images, and optional
 * competition-season pairs.
 */
package com.welravel.fbscore.entities

data class TeamItem(
        val id: String,
        val teamId: String,
        val skyId: String?,
        val name: String,
        val shortName: String?,
        val imageUrl: String?,
        val altImageUrl: String?,
        val abbreviation: String?,
        val competitionSeasons: List<TeamCompetitionSeasonItem>?
)
