/*
 * Groups the scores, video and news feature settings, each one embedded by Room as columns of the
 * enclosing row.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.Embedded
import com.welravel.fbscore.domain.entities.ConfigEditorial

data class DbConfigEditorial(
    @Embedded
    override val scores: DbConfigEditorialFeature,
    @Embedded
    override val video: DbConfigEditorialFeature,
    @Embedded
    override val news: DbConfigEditorialFeature
) : ConfigEditorial
