/*
 * Wraps the nullable list of video baskets that ConfigVideo exposes.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigVideo

data class DbConfigVideo(override val baskets: List<DbConfigBasket>?) : ConfigVideo
