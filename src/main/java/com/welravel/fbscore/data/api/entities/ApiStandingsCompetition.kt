/*
 * Maps one competition's standings data onto the domain StandingsCompetition.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsCompetition

/**
 * Only qualifications may be null; both names are required.
 */
class ApiStandingsCompetition(override val qualifications: List<ApiStandingsQualification>?,
                              override val competitionName: String,
                              override val seasonName:String): StandingsCompetition {
}
