/*
 * Pairs a goal's scorer with its optional type and assisting player, implementing the domain
 * GoalDetails.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.GoalDetails
import com.welravel.fbscore.domain.entities.GoalDetailsType

data class ApiGoalDetails(
        override val player: ApiPlayer,
        override val type: GoalDetailsType?,
        override val assistPlayer: ApiPlayer?
) : GoalDetails
