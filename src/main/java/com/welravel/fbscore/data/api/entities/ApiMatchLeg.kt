/*
 * Carries a match's leg details from the API as the domain MatchLeg.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.MatchLeg

data class ApiMatchLeg(
    override val type: String,
    override val winningTeamId: String?,
    override val firstLegMatchId: Long?
): MatchLeg
