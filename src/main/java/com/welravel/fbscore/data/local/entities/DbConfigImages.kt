/*
 * Holds three nullable image URLs, each stored as a Room column; DbConfigTeam embeds this,
 * flattening them into its row.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.ColumnInfo

import com.welravel.fbscore.domain.entities.ConfigImages

data class DbConfigImages(
    @ColumnInfo override val primaryUrl: String?,
    @ColumnInfo override val secondaryUrl: String?,
    @ColumnInfo override val monoUrl: String?
) : ConfigImages
