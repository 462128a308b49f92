/*
 * Links a team, by teamId, to a qualification reason and type string.
 */
package com.welravel.fbscore.domain.entities

interface StandingsQualification {
    val teamId: String
    val reason: String
    val type: String
}
