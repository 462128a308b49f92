package com.welravel.fbscore.entities

import androidx.annotation.StringRes

/**
 * A class to hold String resource id and corresponding arguments.
 *
 * @property resId String resource id
 * @property formatArgs Arguments for formatting the string
 */
open class StringResourceItem(
    @StringRes val resId: Int,
    vararg val formatArgs: Any
) {
    /**
     * Arrays compare by reference by default, so formatArgs is compared by content.
     */
    override fun equals(other: Any?): Boolean =
        other is StringResourceItem && other.resId == resId && formatArgs.contentEquals(other.formatArgs)

    /**
     * Hashes formatArgs by content to match equals.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + formatArgs.contentHashCode()
        return result
    }
}
