/*
 * Implements the domain Team, holding its ids and names along with optional season entries, image
 * URLs and domestic league, each typed as its API class.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Team

/**
 * Only id, teamId and name are non-null here.
 */
class ApiTeam(override val id: String,
              override val teamId: String,
              override val skyId: String?,
              override val name: String,
              override val shortName: String?,
              override val abbreviation: String?,
              override val competitionSeasons: List<@JvmSuppressWildcards ApiTeamSeason>?,
              override val imageUrls: ApiTeamImageUrls?,
              override val domesticLeague: ApiTeamDomesticLeague?) : Team
