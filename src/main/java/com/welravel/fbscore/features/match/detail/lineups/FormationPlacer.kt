/*
 * Places every child of a formation layout on a grid cell taken from its PositionData, measuring
 * each child with the shared constraints.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class FormationPlacer(
        val measurables: List<Measurable>,
        val itemWidth: Int,
        val centerX: Int,
        val itemHeight: Int,
        val centerY: Int,
        val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        for (measurable in measurables) {
            // A child without PositionData throws IllegalStateException. The sums reduce to x =
            // (xPos - 1) * itemWidth and y = 2 * centerY - yPos * itemHeight: xPos 3 with width
            // 100 gives x 200, and centerY 500, height 100, yPos 1 gives y 900.
            val (xPos, yPos) =
                    measurable.parentData as? PositionData
                            ?: throw IllegalStateException("No PositionData for measurable $measurable")
            // y grows upwards from the centre row, so it is mirrored around the offset
            with(scope) { measurable.measure(constraints).place(
                    ((centerX - itemWidth / 2) + ((xPos - 1) * itemWidth - (centerX - itemWidth / 2))).toInt(),
                    ((centerY - itemHeight / 2) + ((centerY - itemHeight / 2) - (yPos - 1) * itemHeight)).toInt(),
                    0f
            ) }
        }
    }
}
