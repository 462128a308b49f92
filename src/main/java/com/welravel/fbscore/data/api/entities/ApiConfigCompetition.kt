/*
 * Implements ConfigCompetition with every field nullable, so callers must handle missing flags,
 * IDs, images, names, provider, season and shortName.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigCompetition

class ApiConfigCompetition(
        override val hidden: Boolean?,
        override val showTable: Boolean?,
        override val shownByDefault: Boolean?,
        override val id: Int?,
        override val images: ApiConfigImages?,
        override val name: String?,
        override val provider: String?,
        override val season: ApiConfigCompetitionSeason?,
        override val shortName: String?) : ConfigCompetition
