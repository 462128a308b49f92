/*
 * Holds one competition and its standings groups as the API-side implementation of the domain
 * StandingsData.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsData

class ApiStandingsData(
        override val competition: ApiStandingsCompetition,
        override val groups: List<@JvmSuppressWildcards ApiStandingsGroup>)
    : StandingsData
