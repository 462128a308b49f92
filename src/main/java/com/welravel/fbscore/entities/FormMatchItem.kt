/*
 * Describes one match in a team's form list and builds a spoken content description from its
 * fields. Team names come from the nested team items, while the result, score, competition and
 * date may be absent.
 */
package com.welravel.fbscore.entities

import android.content.Context
import androidx.annotation.StringRes
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.FormResult

data class FormMatchItem(
    val matchId: Long,
    val matchHomeTeam: FormTeamItem,
    val matchAwayTeam: FormTeamItem,
    val opponentCrestUrl: String?,
    val opponentName: String,
    val gameResult: FormResult?,
    @StringRes val gameStatus: Int,
    val gameScore: String?,
    val competition: String?,
    val date: String?
) {
    /**
     * The parts always follow the same order: home team, away team, result, score, status,
     * competition, date.
     */
    fun getContentDescription(context: Context): String {
        val homeTeamName = matchHomeTeam.name
        val awayTeamName = matchAwayTeam.name
        var gameResultString: String? = null
        // W reads as a win, L as a loss and D as a draw.
        when (gameResult) {
            FormResult.W -> {
                gameResultString = context.getString(R.string.win)
            }

            FormResult.L -> {
                gameResultString = context.getString(R.string.lost)
            }

            FormResult.D -> {
                gameResultString = context.getString(R.string.draw)
            }

            else -> {
                // No result: left null so it is omitted
                gameResultString = null
            }
        }
        // listOfNotNull drops any missing part, so a match with no result, score, competition or
        // date gives "Home, Away, <status text>".
        return listOfNotNull(
            homeTeamName,
            awayTeamName,
            gameResultString,
            gameScore,
            context.getString(gameStatus),
            competition,
            date
        ).joinToString(", ")
    }
}
