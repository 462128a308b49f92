/*
 * Holds one lineup player event icon and builds its spoken accessibility text.
 */
package com.welravel.fbscore.entities

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.welravel.fbscore.R

data class LineupsPlayerEventItem(
    @DrawableRes val resId: Int,
    @StringRes val contentDescription: Int,
    val description: String,
    val minute: Int?,
) {
    /**
     * Empty when minute is null; otherwise the event type plus the pluralised minute and a closing
     * period.
     */
    fun getContentDescription(context: Context): String =
        minute?.let {
            val type = context.getString(contentDescription)
            val time = context.resources.getQuantityString(R.plurals.minute, it, it)
            "$type $time."
        }.orEmpty()
}
