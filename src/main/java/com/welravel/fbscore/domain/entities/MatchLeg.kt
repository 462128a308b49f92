/*
 * Leg information with a required type string and an optional winningTeamId and firstLegMatchId.
 */
package com.welravel.fbscore.domain.entities

interface MatchLeg {
    val type: String
    val winningTeamId: String?
    val firstLegMatchId: Long?
}
