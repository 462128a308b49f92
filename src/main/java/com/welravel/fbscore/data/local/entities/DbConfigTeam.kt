/*
 * Per-team Room config: id and provider columns, plus embedded images, news and video flattened
 * into one row.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.Embedded

import com.welravel.fbscore.domain.entities.ConfigTeam

data class DbConfigTeam(
    override val id: String?,
    @Embedded override val images: DbConfigImages?,
    @Embedded override val news: DbConfigNews?,
    override val provider: String?,
    @Embedded override val video: DbConfigVideo?
) : ConfigTeam
