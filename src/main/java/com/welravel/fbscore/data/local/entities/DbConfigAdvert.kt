/*
 * Holds one advert's configuration behind ConfigAdvert: its ad unit id, size, optional feature and
 * starting position, plus distribution and max counts.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.ConfigAdvert

data class DbConfigAdvert(
    override val feature: AdvertFeature?,
    override val adUnitId: DbConfigAdUnitId,
    override val initialPosition: Int?,
    override val adSize: DbConfigAdvertSize,
    override val distribution: Int,
    override val max: Int
) : ConfigAdvert
