/*
 * Holds a header icon's drawable id, click action and content-description string id; equality and
 * hashing use only the two ids.
 */
package com.welravel.fbscore.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HeaderIconItem(
    @DrawableRes val icon: Int,
    val action: () -> Unit,
    @StringRes val contentDescription: Int
) {
    // The action lambda is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HeaderIconItem

        if (icon != other.icon) return false
        return contentDescription == other.contentDescription
    }

    override fun hashCode(): Int {
        var result = icon
        // For icon 2 and description 3, the hash is 31*2+3 = 65.
        result = 31 * result + contentDescription
        return result
    }
}
