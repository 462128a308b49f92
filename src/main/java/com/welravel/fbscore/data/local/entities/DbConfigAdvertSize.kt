/*
 * Holds an advert's width and height as integers for ConfigAdvertSize.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigAdvertSize

data class DbConfigAdvertSize(
    override val width: Int,
    override val height: Int
) : ConfigAdvertSize
