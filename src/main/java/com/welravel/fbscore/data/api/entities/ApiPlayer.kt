/*
 * Carries a player's identity, biography, squad role and stats for the domain Player contract;
 * every value besides id is nullable.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Player
import com.welravel.fbscore.domain.entities.PlayerPosition

/**
 * Every parameter has a default, so ApiPlayer() yields id 0 with all else null, and a partial call
 * such as ApiPlayer(id = 7, shirtNumber = 10) leaves the rest null; data-class equality compares
 * every field, playerStats included.
 */
data class ApiPlayer(
    override val id: Long = 0L,
    override val playerId: Long? = null,
    override val seasonId: String? = null,
    override val competitionId: String? = null,
    override val onLoan: String? = null,
    override val firstName: String? = null,
    override val lastName: String? = null,
    override val known: String? = null,
    override val birthDate: String? = null,
    override val birthPlace: String? = null,
    override val nationality: String? = null,
    override val preferredFoot: String? = null,
    override val weight: String? = null,
    override val height: String? = null,
    override val shirtNumber: Int? = null,
    override val captain: Boolean? = null,
    override val position: PlayerPosition? = null,
    override val positionSide: String? = null,
    override val joinDate: String? = null,
    override val leaveDate: String? = null,
    override val newTeam: String? = null,
    override val country: String? = null,
    override val playerStats: ApiPlayerStats? = null
) : Player
