/*
 * Carries one side of a match from the API, with its scores, players, stats, managers and image
 * links, as the domain MatchTeam that ApiMatch uses for its home and away teams.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.MatchTeam

/**
 * Unlike ApiMatch, this is a plain class, so equality is by reference and no copy method exists.
 */
class ApiMatchTeam(
    override val id: String,
    override val skyId: Long?,
    override val abbreviation: String,
    override val name: String,
    override val shortName: String?,
    override val score: Int?,
    override val extraScore: Int? = null,
    override val players: List<ApiPlayer>? = null,
    override val penaltyScore: Int? = null,
    override val teamStats: ApiTeamStats? = null,
    override val managers: List<ApiManager>? = null,
    override val imageUrls: ApiTeamImageUrls? = null,
    override val halfTimeScore: Int? = null,
    override val ninetyScore: Int? = null
): MatchTeam
