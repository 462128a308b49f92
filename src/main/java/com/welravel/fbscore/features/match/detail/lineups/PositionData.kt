/*
 * Carries an x and y position as Compose parent data for a custom layout to read from each child.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.runtime.Immutable
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

@Immutable
data class PositionData(
    val xPos: Double,
    val yPos: Double,
) : ParentDataModifier {
    /**
     * This returns this instance and discards the incoming parentData, so it overrides parent data
     * from earlier modifiers.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = this@PositionData
}
