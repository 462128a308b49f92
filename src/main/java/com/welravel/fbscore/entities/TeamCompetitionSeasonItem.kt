/*
 * Pairs a competition id with a season id, both as strings.
 */
package com.welravel.fbscore.entities

data class TeamCompetitionSeasonItem(
        val compId: String,
        val seasonId: String
)
