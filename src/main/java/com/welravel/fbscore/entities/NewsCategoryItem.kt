/*
 * Pairs a category name with Android color and drawable resource IDs.
 */
package com.welravel.fbscore.entities

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class NewsCategoryItem(
    val name: String,
    @ColorRes val textColorResId: Int,
    @DrawableRes val backgroundResId: Int,
)
