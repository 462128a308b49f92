/*
 * Describes one competition for Room, with every property nullable so partially filled records
 * still load.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.welravel.fbscore.domain.entities.ConfigCompetition

data class DbConfigCompetition(
    override val hidden: Boolean?,
    override val showTable: Boolean?,
    override val shownByDefault: Boolean?,
    override val id: Int?,
    @Embedded
    override val images: DbConfigImages?,
    override val name: String?,
    override val provider: String?,
    @Embedded
    override val season: DbConfigCompetitionSeason?,
    @ColumnInfo
    override val shortName: String?
) : ConfigCompetition
