package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsCompetition

/**
 * Only qualifications may be null, meaning none were sent. Callers must check for null rather than
 * expect an empty list.
 */
class ApiStandingsCompetition(private val qualifications: List<ApiStandingsQualification>?,
                              private val competitionName: String,
                              private val seasonName:String): StandingsCompetition {
    override fun getCompetitionName(): String {
        return competitionName
    }

    override fun getQualifications(): List<ApiStandingsQualification>? {
        return qualifications
    }

    override fun getSeasonName(): String {
        return seasonName
    }
}
