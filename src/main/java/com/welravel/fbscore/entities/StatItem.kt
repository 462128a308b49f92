/*
 * Holds one statistic row comparing home and away values, with an optional progress bar and a
 * localized accessibility description.
 */
package com.welravel.fbscore.entities

import android.content.Context
import com.welravel.fbscore.R

data class StatItem(
    val homeTeamName: String,
    val homeStat: String,
    val stat: StatType,
    val statGroup: StatGroup,
    val awayTeamName: String,
    val awayStat: String,
    val progress: StatProgressItem? = null
) {
    val shouldDisplayProgress: Boolean
        get() = progress != null
    /**
     * Derived from the stat type alone, so rows with equal StatType share an id.
     */
    val id = stat.name

    fun getContentDescription(context: Context): String {
        return context.getString(
            R.string.scorecard_stats_content_description,
            context.getString(stat.resId),
            homeTeamName,
            homeStat,
            awayTeamName,
            awayStat
        )
    }
}
