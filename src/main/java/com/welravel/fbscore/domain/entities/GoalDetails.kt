/*
 * The goal scorer is required, while the goal type and assisting player may be null.
 */
package com.welravel.fbscore.domain.entities

interface GoalDetails {
    val type: GoalDetailsType?
    val player: Player
    val assistPlayer: Player?
}
