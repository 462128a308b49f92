/*
 * Holds the optional news and video config; @Embedded flattens both into the owning Room row's
 * columns.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.Embedded

import com.welravel.fbscore.domain.entities.ConfigEditorialFeature

data class DbConfigEditorialFeature(
    @Embedded override val news: DbConfigNews?,
    @Embedded override val video: DbConfigVideo?
) : ConfigEditorialFeature
