/*
 * Holds a pair of x and y coordinates as doubles.
 */
package com.welravel.fbscore.features.match.detail.lineups

data class Position(
    val xPos: Double,
    val yPos: Double
)
