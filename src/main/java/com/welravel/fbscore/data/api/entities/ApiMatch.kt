/*
 * Holds one match as read from the scores API and parsed by Gson. It serves directly as the domain
 * Match, so callers need no mapping step. Its team, leg, venue and list fields use this package's
 * API entity types.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.Period
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "competition" fills competitionName, and every other key matches its property name.
 */
data class ApiMatch(
    override val id: String,
    override val feedMatchId: Long,
    override val skyId: Long?,
    override val super6: Boolean?,
    override val homeTeam: ApiMatchTeam,
    override val awayTeam: ApiMatchTeam,
    override val date: String? = null,
    override val round: Int? = null,
    override val roundType: String? = null,
    override val leg: ApiMatchLeg?,
    override val competitionId: Int,
    @SerializedName("competition") override val competitionName: String,
    override val events: List<ApiEvent>? = null,
    override val status: MatchStatus?,
    override val venue: ApiVenue,
    override val minute: Int? = null,
    override val period: Period? = null,
    override val seasonId: Int,
    override val broadcasters: List<ApiBroadcaster>?,
    override val officials: List<ApiOfficial>?
): Match
