/*
 * Copies a domain Team into a TeamItem for display, flattening its image URLs into two fields and
 * reducing each competition season to its competition and season ids. A shared companion instance
 * lets callers reuse one stateless mapper.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.TeamCompetitionSeasonItem
import com.welravel.fbscore.entities.TeamItem

class TeamItemMapper : Mapper<Team, TeamItem>() {

    /**
     * Identity fields pass through unchanged. The default image becomes imageUrl and the onDark
     * image becomes altImageUrl. Each competition season keeps only compId and seasonId, in the
     * same order.
     */
    override fun map(item: Team): TeamItem {
        // Both image URLs are null when imageUrls is missing, and competitionSeasons is null when
        // the team has none.
        return TeamItem(
            id = item.id,
            name = item.name,
            shortName = item.shortName,
            teamId = item.teamId,
            skyId = item.skyId,
            imageUrl = item.imageUrls?.default,
            altImageUrl = item.imageUrls?.onDark,
            abbreviation = item.abbreviation,
            competitionSeasons = item.competitionSeasons?.map { teamCompetition ->
                TeamCompetitionSeasonItem(
                    compId = teamCompetition.compId,
                    seasonId = teamCompetition.seasonId
                )
            } as ArrayList?
        )
    }

    companion object {
        /**
         * The mapper holds no state, so one shared instance can serve every call.
         */
        val instance: TeamItemMapper = TeamItemMapper()
    }
}
