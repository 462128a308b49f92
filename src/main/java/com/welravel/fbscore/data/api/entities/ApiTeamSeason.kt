/*
 * Implements TeamSeason with string ids, and Gson reads the JSON key competitionId into the compId
 * property.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.TeamSeason
import com.google.gson.annotations.SerializedName

class ApiTeamSeason(@SerializedName("competitionId") override val compId: String,
                    override val seasonId: String)
    : TeamSeason
