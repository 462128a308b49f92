/*
 * Holds one player's match statistics as parsed from the API and exposes them to the domain layer
 * through the PlayerStats interface.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.PlayerStats

/**
 * Every count is a nullable Int defaulting to null, so callers must handle null rather than assume
 * zero; because all constructor parameters have defaults, Kotlin also generates a no-argument
 * constructor.
 */
data class ApiPlayerStats(override val concededShotsOnTargetInsideBox: Int? = null,
                          override val concededShotsOnTargetOutsideBox: Int? = null,
                          override val finalThirdFouls: Int? = null,
                          override val started: Int? = null,
                          override val goalsConceded: Int? = null,
                          override val goalsConcededInsideBox: Int? = null,
                          override val handBalls: Int? = null,
                          override val minutesPlayed: Int? = null,
                          override val goals: Int? = null,
                          override val subsOff: Int? = null,
                          override val subsOn: Int? = null,
                          override val shotsOnTargetAssists: Int? = null,
                          override val throwIns: Int? = null,
                          override val numberOfFouls: Int? = null,
                          override val formationPlace: Int? = null):PlayerStats
