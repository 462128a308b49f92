/*
 * Holds one standings row whose stats are preformatted strings, and builds its spoken description
 * from a string resource.
 */
package com.welravel.fbscore.entities

import android.content.Context
import com.welravel.fbscore.R
import com.belralin.icutils.utils.ordinalSuffix

/**
 * isSelected is mutable but still part of equals and hashCode, so toggling it changes equality.
 */
data class TableRowItem(
        val teamId: String,
        val position: Int,
        val crestUrl: String?,
        val team: String,
        val abbreviation: String,
        val played: String,
        val wins: String,
        val draws: String,
        val losses: String,
        val gd: String,
        val points: String,
        var isSelected: Boolean = false
) {
    /**
     * Passes eight format arguments in order: position with its ordinal suffix appended, team,
     * played, wins, draws, losses, gd, points.
     */
    fun getContentDescription(context: Context): String {
        return context.getString(
                R.string.table_row_description,
                position.toString() + position.ordinalSuffix(),
                team,
                played,
                wins,
                draws,
                losses,
                gd,
                points
        )
    }
}
