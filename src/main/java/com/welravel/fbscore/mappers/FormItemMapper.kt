/*
 * Turns teams' recent-match (form) data into display items for a match's form section.
 * toFormRowItems looks up each side's form list by team id and pairs the two lists row by row.
 * Each cell goes through toFormMatchItem, which works out the opponent, the competition label and
 * the score text. No state is kept between calls.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.FormTeam
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.FormMatchItem
import com.welravel.fbscore.entities.FormRowItem
import com.welravel.fbscore.entities.FormTeamItem
import com.belralin.icutils.utils.formatDateString

object FormItemMapper {

    /**
     * A null team, or any null field, becomes an empty string, so the item never holds nulls.
     */
    fun toFormTeamItem(team: FormTeam?): FormTeamItem {
        return FormTeamItem(team?.name ?: "", team?.shortName ?: "", team?.abbreviation ?: "", team?.imageUrl ?: "")
    }

    fun toFormMatchItem(form: Form?, competitionItems: List<CompetitionItem>): FormMatchItem? {
        // When home is not true (false, or form is null), the two sides swap, so opponentTeam is
        // the side opposite the form's team.
        val ownTeam = when (form?.home) {
            true -> form.homeTeam
            else -> form?.awayTeam
        }

        val opponentTeam = when (form?.home) {
            true -> form.awayTeam
            else -> {
                form?.homeTeam
            }
        }

        // A competition item whose id matches the form's competition supplies the label,
        // preferring its shortName. With no match, the form's own competition name is used, which
        // may itself be null.
        val competitionItemName = competitionItems.firstOrNull { it.id == form?.competition?.id }?.let { competitionItem ->
            competitionItem.shortName ?: competitionItem.name
        } ?: form?.competition?.name

        // A null form, or a missing side on either end, yields null rather than a partial item, so
        // an empty cell reaches the caller as null.
        return if (form != null && ownTeam != null && opponentTeam != null) {
            FormMatchItem(
                    matchId = form.matchId,
                    matchHomeTeam = toFormTeamItem(form.homeTeam),
                    matchAwayTeam = toFormTeamItem(form.awayTeam),
                    opponentCrestUrl = opponentTeam.imageUrl,
                    opponentName = opponentTeam.shortName ?: opponentTeam.name,
                    gameResult = form.result,
                    gameScore = run {
                        val homeScore = form.homeTeam?.score
                        val awayScore = form.awayTeam?.score
                        // For example, scores 2 and 1 give "2 - 1"; if either score is null the
                        // text is "-".
                        if ((homeScore != null) && (awayScore != null)) {
                            "$homeScore - $awayScore"
                        } else {
                            "-"
                        }
                    },
                    gameStatus = if (form.home) R.string.form_score_background_home else R.string.form_score_background_away,
                    date = formatDateString(form.date, "MMM d yyyy"),
                    competition = competitionItemName
            )
        } else {
            null
        }
    }

    /**
     * Each team's form list is read from formMap by that team's id. A null match, a null map or a
     * missing key leaves that side empty, and if both sides are empty the result is an empty list.
     */
    fun toFormRowItems(match: Match?, formMap: Map<String, List<Form>>?, competitionItems: List<CompetitionItem>): ArrayList<FormRowItem> {
        val homeFormList = formMap?.get(match?.homeTeam?.id)?.toList() ?: emptyList()
        val awayFormList = formMap?.get(match?.awayTeam?.id)?.toList() ?: emptyList()

        return arrayListOf<FormRowItem>().apply {
            // Rows run to the longer list and the shorter side gets null cells: 3 home forms and 1
            // away form give 3 rows, with the away cell null in rows 1 and 2.
            val itemCount = maxOf(homeFormList.size, awayFormList.size)

            for (i in 0 until itemCount) {
                val homeForm = homeFormList.elementAtOrNull(i)
                val awayForm = awayFormList.elementAtOrNull(i)

                var backGroundResId = R.drawable.center_details
                // A single row keeps the plain center background. Otherwise the first row gets top
                // rounded corners, the last gets bottom rounded corners and middle rows stay
                // plain, so 3 rows give top, center, bottom.
                if(itemCount != 1) {
                    backGroundResId = if (i == 0) {
                        R.drawable.top_round_corner_center_details
                    } else if (i == itemCount -1) {
                        R.drawable.bottom_round_corner_center_details
                    } else {
                        R.drawable.center_details
                    }
                }

                add(FormRowItem(
                        homeMatchFormItem = toFormMatchItem(homeForm, competitionItems),
                        awayMatchFormItem = toFormMatchItem(awayForm, competitionItems),
                        verticalLineColor = backGroundResId
                ))
            }
        }
    }
}
