/*
 * Binds a fixed selection flag so each call draws a lineups player with that state, passing the
 * item and modifier through unchanged.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welravel.fbscore.entities.LineupsPlayerItem

class PlayerItemContent(private val selected: Boolean) {
    @Composable
    operator fun invoke(item: LineupsPlayerItem, modifier: Modifier)
            = LineupsPlayerLayout(item, selected, modifier)
}
