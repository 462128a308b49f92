/*
 * Match commentary: each team's id, name and score, the competition, and an entry list that may be
 * null and may hold null entries.
 */
package com.welravel.fbscore.domain.entities

interface CommentaryData {
    val awayScore: Int
    val awayTeamId: String
    val awayTeamName: String
    val commentaryEntries: List<CommentaryEntry?>?
    val competition: String
    val competitionId: Int
    val feedMatchId: Long
    val homeScore: Int
    val homeTeamId: String
    val homeTeamName: String
    val id: String?
}
