/*
 * Wraps the nullable list of news baskets that ConfigNews exposes.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigNews

data class DbConfigNews(override val baskets: List<DbConfigBasket>?) : ConfigNews
