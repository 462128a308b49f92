/*
 * One advert placement; feature and initialPosition may be absent, while the other fields are
 * required.
 */
package com.welravel.fbscore.domain.entities

interface ConfigAdvert {
    val adSize: ConfigAdvertSize
    val adUnitId: ConfigAdUnitId
    val distribution: Int
    val feature: AdvertFeature?
    val initialPosition: Int?
    val max: Int
}
