/*
 * One side of a match in which identity fields are required, while the scores for each stage,
 * stats, managers and players may all be null.
 */
package com.welravel.fbscore.domain.entities

interface MatchTeam {
    val id: String
    val name: String
    val shortName: String?
    val abbreviation: String
    val imageUrls: ImageUrls?
    val skyId: Long?
    val score: Int?
    val halfTimeScore: Int?
    val ninetyScore: Int?
    val extraScore: Int?
    val penaltyScore: Int?
    val teamStats: TeamStats?
    val managers: List<Manager>?
    val players: List<Player>?
}
