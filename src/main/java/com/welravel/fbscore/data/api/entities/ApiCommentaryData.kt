/*
 * Plain class implementing CommentaryData: a match's teams, scores and competition, plus its list
 * of ApiCommentaryEntry items.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.CommentaryData

/**
 * Only id is nullable, and as a plain class it has no generated equals or copy.
 */
class ApiCommentaryData(
        override val id: String?,
        override val feedMatchId: Long,
        override val homeTeamName: String,
        override val homeTeamId: String,
        override val homeScore: Int,
        override val awayTeamName: String,
        override val awayTeamId: String,
        override val awayScore: Int,
        override val competitionId: Int,
        override val competition: String,
        override val commentaryEntries: List<ApiCommentaryEntry>) : CommentaryData
