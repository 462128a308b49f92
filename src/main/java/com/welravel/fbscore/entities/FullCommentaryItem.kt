/*
 * Holds one commentary entry with an optional time, status text and icon. It joins the readable
 * parts into a content description.
 */
package com.welravel.fbscore.entities

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welravel.fbscore.R

data class FullCommentaryItem(
    val time: String?,
    @StringRes val matchStatus: Int?,
    val entry: String,
    @DrawableRes val entryResId: Int?
) {
    fun getContentDescription(context: Context): String {
        // A status takes precedence over the time, and with neither only the entry text is
        // returned.
        val contentDescription = when {
            matchStatus != null -> context.getString(matchStatus)
            time != null -> context.getString(R.string.summary_item_time, time)
            else -> null
        }
        return listOfNotNull(contentDescription, entry).joinToString(", ")
    }
}
