/*
 * Display data for one match's betting row: home, draw, away and additional-markets cells.
 */
package com.welravel.fbscore.entities

data class BettingItem(
    val matchId: Int?,
    val homeOddsItem: OddsItem,
    val drawOddsItem: OddsItem,
    val awayOddsItem: OddsItem,
    val additionalMarketsOddsItem: OddsItem
)
