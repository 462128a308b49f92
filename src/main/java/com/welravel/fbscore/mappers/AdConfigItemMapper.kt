/*
 * Copies a ConfigAdvert into an AdConfigItem, taking the Android ad unit id, renaming max to
 * maxNumAds and flattening adSize into width and height.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.ConfigAdvert
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.AdConfigItem

class AdConfigItemMapper: Mapper<ConfigAdvert, AdConfigItem>() {
    override fun map(item: ConfigAdvert) = AdConfigItem(
        feature = item.feature,
        adUnitId = item.adUnitId.android,
        initialPosition = item.initialPosition,
        maxNumAds = item.max,
        distribution = item.distribution,
        adWidth = item.adSize.width,
        adHeight = item.adSize.height
    )
}
