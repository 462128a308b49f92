/*
 * Implements ConfigAdvert with an ad unit ID and size, nullable feature and initialPosition, and
 * required integer distribution and max.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.ConfigAdvert

class ApiConfigAdvert(override val feature: AdvertFeature?,
                      override val adUnitId: ApiConfigAdUnitId,
                      override val initialPosition: Int?,
                      override val adSize: ApiConfigAdvertSize,
                      override val distribution: Int,
                      override val max: Int) : ConfigAdvert
