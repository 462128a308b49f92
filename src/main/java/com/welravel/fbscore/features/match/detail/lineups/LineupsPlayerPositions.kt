package com.welravel.fbscore.features.match.detail.lineups

/**
 * Holds formation data for drawing player positions on the pitch.
 *
 * [numRows] and [numColumns] define the formation grid size.
 */
data class LineupsPlayerPositions(
    val data: Map<*, *>,
    val numRows: Int,
    val numColumns: Int
)
