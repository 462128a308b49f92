/*
 * Both the player and the outcome of a missed penalty may be null.
 */
package com.welravel.fbscore.domain.entities

interface MissedPenaltyDetails {
    val player: Player?
    val type: MissedPenaltyType?
}
