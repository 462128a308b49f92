package com.welravel.fbscore.entities

import com.welravel.fbscore.domain.entities.AdvertFeature

/**
 * One advert slot of the remote config, as the screens place it: the Android ad unit and the size
 * split into width and height.
 */
data class AdConfigItem(
    val feature: AdvertFeature?,
    val adUnitId: String,
    val initialPosition: Int?,
    val maxNumAds: Int,
    val distribution: Int,
    val adWidth: Int,
    val adHeight: Int
)
