/*
 * Carries a missed penalty's player and type, both nullable, for the domain missed-penalty
 * contract.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.MissedPenaltyDetails
import com.welravel.fbscore.domain.entities.MissedPenaltyType

data class ApiMissedPenaltyDetails(
    override val player: ApiPlayer?,
    override val type: MissedPenaltyType?
) : MissedPenaltyDetails
