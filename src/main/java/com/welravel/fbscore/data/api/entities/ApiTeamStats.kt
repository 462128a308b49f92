/*
 * Holds one team's match statistics and exposes them through the domain TeamStats interface by
 * overriding each of its properties.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.TeamStats

/**
 * Every property is nullable, so a statistic can be absent instead of defaulting to zero, and code
 * reading TeamStats must check each value.
 */
data class ApiTeamStats(
        override val cornersWon: Int?,
        override val freeKicksWon: Int?,
        override val freeKicksConceded: Int?,
        override val foulsCommitted: Int?,
        override val teamYellowCards: Int?,
        override val teamRedCards: Int?,
        override val possession: Float?,
        override val shotsOnGoal: Int?,
        override val shotsOnTarget: Int?,
        override val formation: String?,
        override val offsides: Int?,
        override val passes: Int?,
        override val shotsBlocked: Int?,
        override val tacklesWon: Int?,
        override val aerialsWon: Int?,
        override val saves: Int?,
        override val shotsOffTarget: Int?,
        override val bigChancesCreated: Int?,
        override val numberOfFouls: Int?
): TeamStats
