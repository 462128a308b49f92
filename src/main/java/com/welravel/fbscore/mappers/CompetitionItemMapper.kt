/*
 * Builds a CompetitionItem from a ConfigCompetition and a caller-given index. Defaults are -1 for
 * a missing id, an empty name, and showing the table unless showTable is false.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.entities.CompetitionItem

object CompetitionItemMapper {
    fun ConfigCompetition.toCompetitionItem(index: Int) = CompetitionItem(
        id = id ?: -1,
        name = name ?: "",
        shortName = shortName,
        imageUrl = images?.primaryUrl,
        selectedImageUrl = images?.secondaryUrl,
        index = index,
        seasonId = season?.current,
        showTable = showTable ?: true,
    )
}
