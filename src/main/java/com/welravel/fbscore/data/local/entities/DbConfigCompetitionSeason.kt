/*
 * Holds the optional list of available seasons and the optional current one.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigCompetitionSeason

data class DbConfigCompetitionSeason(
    override val available: List<Int>?,
    override val current: Int?
) : ConfigCompetitionSeason
