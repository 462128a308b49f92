package com.welravel.fbscore.entities

import android.content.Context
import com.welravel.fbscore.utils.getFormattedString

/**
 * A data class used to hold data correlated to a Section header row. This holds information related to the text and the icons.
 */
data class SectionHeaderItem(
    private val header: String?,
    private val headerResourceItem: StringResourceItem? = null,
    val startIconItem: HeaderIconItem? = null,
    val endIconItem: HeaderIconItem? = null
) {
    /**
     * Secondary constructors let callers pass either plain text or a string resource; each sets
     * the other source to null.
     */
    constructor(
        header: String,
        startIconItem: HeaderIconItem? = null,
        endIconItem: HeaderIconItem? = null
    ) : this(header, null, startIconItem, endIconItem)

    constructor(
        headerResourceItem: StringResourceItem,
        startIconItem: HeaderIconItem? = null,
        endIconItem: HeaderIconItem? = null
    ) : this(null, headerResourceItem, startIconItem, endIconItem)

    /**
     * Falls back to the resource item's toString, so no Context is needed; if both sources are
     * null the id is "null".
     */
    val id: String = header ?: headerResourceItem.toString()

    fun getHeader(context: Context): String {
        // Plain text wins over the resource; with neither set this returns an empty string.
        return this.header ?: headerResourceItem?.getFormattedString(context).orEmpty()
    }
}
