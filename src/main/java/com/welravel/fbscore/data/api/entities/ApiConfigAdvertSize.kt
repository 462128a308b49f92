/*
 * An advert size from the config: integer height and width.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigAdvertSize

data class ApiConfigAdvertSize(
    override val height: Int,
    override val width: Int
) : ConfigAdvertSize
