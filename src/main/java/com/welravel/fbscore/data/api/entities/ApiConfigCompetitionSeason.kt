/*
 * Implements ConfigCompetitionSeason, where both the available season list and the current season
 * may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigCompetitionSeason

class ApiConfigCompetitionSeason(override val available: List<Int>?, override val current: Int?) : ConfigCompetitionSeason
