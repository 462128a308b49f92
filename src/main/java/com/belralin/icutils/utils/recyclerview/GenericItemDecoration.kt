package com.belralin.icutils.utils.recyclerview

import android.graphics.Rect

/**
 * Margins, in pixels, that an item decorator gives one kind of list item.
 */
data class GenericItemDecoration(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
) {
    val margins: Rect
        get() = Rect(start, top, end, bottom)

    val asRect: Rect
        get() = margins
}
