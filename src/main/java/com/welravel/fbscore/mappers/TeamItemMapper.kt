package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.TeamCompetitionSeasonItem
import com.welravel.fbscore.entities.TeamItem

class TeamItemMapper : Mapper<Team, TeamItem>() {

    override fun map(item: Team): TeamItem {
        // Both image URLs are null when imageUrls is missing. Each competition maps compId to id
        // and seasonId to name, and competitions is null when the team has none.
        return TeamItem(
            id = item.id,
            name = item.name,
            shortName = item.shortName,
            teamId = item.teamId,
            skyId = item.skyId,
            imageUrl = item.imageUrls?.default,
            imageUrlDark = item.imageUrls?.onDark,
            abbreviation = item.abbreviation,
            competitions = item.competitionSeasons?.map { teamCompetition ->
                TeamCompetitionSeasonItem(
                    id = teamCompetition.compId,
                    name = teamCompetition.seasonId
                )
            } as ArrayList?
        )
    }

    companion object {
        val instance: TeamItemMapper = TeamItemMapper()
    }
}
