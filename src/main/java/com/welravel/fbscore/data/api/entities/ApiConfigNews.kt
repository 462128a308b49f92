/*
 * Wraps an optional list of baskets for news content configuration.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigNews

class ApiConfigNews(
    override val baskets: List<ApiConfigBasket>?
) : ConfigNews
