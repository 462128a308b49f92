/*
 * Records one match entry for the domain Form, with Api-typed team, competition and venue values.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.FormResult

/**
 * This is not a data class, so instances compare by reference and get no copy.
 */
class ApiForm(
        override val awayTeam: ApiFormTeam?,
        override val competition: ApiCompetition,
        override val date: String,
        override val home: Boolean,
        override val homeTeam: ApiFormTeam?,
        override val matchId: Long,
        override val result: FormResult?,
        override val venue: ApiVenue
) : Form
