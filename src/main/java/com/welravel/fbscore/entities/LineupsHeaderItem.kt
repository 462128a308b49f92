/*
 * Holds a lineups header whose text comes from a string resource or from network text with an
 * optional crest, resolved through a Context when read.
 */
package com.welravel.fbscore.entities

import android.content.Context
import androidx.annotation.StringRes
import com.welravel.fbscore.R

data class LineupsHeaderItem private constructor(
    val crestContentDescription: String? = null,
    val crestUrl: String? = null,
    private var headerResId: Int? = null,
    private var header: String? = null
) {

    fun getContentDescription(context: Context): String {
        return listOfNotNull(
            crestContentDescription,
            context.getString(R.string.content_description_lineup_team, getHeader(context))
        ).joinToString(", ")
    }

    fun getHeader(context: Context): String {
        // A resource id takes precedence over plain text; with neither set, the header is an empty
        // string.
        return headerResId?.run(context::getString) ?: header ?: ""
    }

    companion object {
        fun fromResources(@StringRes headerResId: Int) = LineupsHeaderItem(null, null, headerResId)
        fun fromNetwork(header: String?, crestUrl: String? = null, crestContentDescription: String? = null) : LineupsHeaderItem {
            // The named header argument skips headerResId, leaving it null so getHeader falls back
            // to this text.
            return LineupsHeaderItem(crestContentDescription, crestUrl, header = header)
        }
    }
}
