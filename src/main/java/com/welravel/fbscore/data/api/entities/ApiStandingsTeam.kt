/*
 * Implements StandingsTeam as a single standings table row, covering position, match counts,
 * goals, points, names, image URL and start-of-day position.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsTeam

/**
 * Every count defaults to 0, teamId to an empty string and skyId to null. Callers must still pass
 * abbreviation, positionStartDay and the nullable name, shortName and imageUrl, using named
 * arguments to skip the defaulted ones.
 */
class ApiStandingsTeam(override val position: Int = 0,
                       override val skyId: Long? = null,
                       override val abbreviation: String,
                       override val played: Int = 0,
                       override val goalsFor: Int = 0,
                       override val goalsAgainst: Int = 0,
                       override val points: Int = 0,
                       override val won: Int = 0,
                       override val drawn: Int = 0,
                       override val lost: Int = 0,
                       override val name: String?,
                       override val shortName: String?,
                       override val teamId: String = "",
                       override val positionStartDay: Int,
                       override val imageUrl: String?)
    : StandingsTeam
