/*
 * One past match in a form list, with required venue, competition and home flag but optional teams
 * and result.
 */
package com.welravel.fbscore.domain.entities

interface Form {
    val matchId: Long
    val date: String
    val venue: Venue
    val competition: Competition
    val homeTeam: FormTeam?
    val awayTeam: FormTeam?
    val home: Boolean
    val result: FormResult?
}
