/*
 * Wraps an optional list of baskets for video content configuration, mirroring ApiConfigNews.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigVideo

class ApiConfigVideo(
    override val baskets: List<ApiConfigBasket>?
) : ConfigVideo
