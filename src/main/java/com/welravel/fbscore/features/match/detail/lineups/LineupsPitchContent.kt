package com.welravel.fbscore.features.match.detail.lineups

import androidx.compose.runtime.Composable
import com.welravel.fbscore.entities.LineupsPlayerItem

/**
 * The pitch of one team: its players placed in their formation. The formation is drawn only when
 * there is one; otherwise the previous pitch is kept.
 */
@Composable
fun LineupsPitchContent(players: ArrayList<LineupsPlayerItem>, formation: LineupsFormation?, isHomeTeam: Boolean) {
    // No modifier is passed, so formationLayout uses its default.
    if (formation != null) {
        formationLayout(players, formation, isHomeTeam)
    }
}
