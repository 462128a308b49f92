package com.welravel.fbscore.entities

import android.content.Context
import com.welravel.fbscore.utils.getFormattedString

/**
 * Holds a key event detail either as a string resource or as plain text.
 */
data class KeyEventDetailItem(
    private var keyEventDetailResItem: StringResourceItem?,
    private var keyEventDetail: String?
) {
    fun getKeyEvent(context: Context): String {
        // The resource item wins over plain text. With neither set, this returns an empty string,
        // never null.
        return keyEventDetailResItem?.let { it.getFormattedString(context) } ?: keyEventDetail ?: ""
    }

    companion object {
        fun fromResources(item: StringResourceItem?) = KeyEventDetailItem(item, null)
        fun fromNetwork(item: String?) = KeyEventDetailItem(null, item)

    }
}
