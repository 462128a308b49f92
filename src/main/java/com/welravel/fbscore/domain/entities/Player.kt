/*
 * Player record in which only id is required and a separate playerId may be null, and
 * competitionId and seasonId are strings, unlike the Int fields in Match.
 */
package com.welravel.fbscore.domain.entities

interface Player {
    val id: Long
    val firstName: String?
    val lastName: String?
    val known: String?
    val position: PlayerPosition?
    val playerId: Long?
    val shirtNumber: Int?
    val height: String?
    val weight: String?
    val country: String?
    val playerStats: PlayerStats?
    val birthDate: String?
    val birthPlace: String?
    val nationality: String?
    val preferredFoot: String?
    val captain: Boolean?

    val competitionId: String?
    val seasonId: String?
    val positionSide: String?
    val joinDate: String?
    val leaveDate: String?
    val onLoan: String?
    val newTeam: String?
}
