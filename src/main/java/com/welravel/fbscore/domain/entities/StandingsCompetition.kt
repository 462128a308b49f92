/*
 * Names the competition and season behind a standings table, with optional qualification entries.
 */
package com.welravel.fbscore.domain.entities

interface StandingsCompetition {
    val competitionName: String
    val seasonName: String
    val qualifications: List<StandingsQualification>?
}
