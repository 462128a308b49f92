/*
 * Models one key event row: its icon, time, type text, top and optional bottom details, team and
 * layout flags. getContentDescription resolves the texts with a Context and joins them.
 */
package com.welravel.fbscore.entities

import android.content.Context
import androidx.annotation.DrawableRes
import com.welravel.fbscore.R
import com.welravel.fbscore.utils.getFormattedString

data class KeyEventItem(
    @DrawableRes val eventResId: Int,
    val time: String,
    val minute: Int?,
    val keyEventTypeText: StringResourceItem,
    val keyEventDetailsTop: KeyEventDetailItem,
    val keyEventDetailsBottom: KeyEventDetailItem?,
    val teamCrest: String?,
    val teamName: String?,
    val shouldShowTimeTopView:Boolean,
    val shouldShowTimeBottomView:Boolean,
    val shouldShowCircleBg:Boolean
) {
    /**
     * Built once at construction from the string forms of the type text and the top detail.
     */
    val id: String = "" + keyEventTypeText + keyEventDetailsTop
    fun getContentDescription(context: Context): String {
        val keyEventTypeTextString = keyEventTypeText.getFormattedString(context)
        val topDetailsTexts = keyEventDetailsTop.getKeyEvent(context)
        val bottomDetailsTexts = keyEventDetailsBottom?.getKeyEvent(context)
        val minutesString = minute?.let {
            // The minute is both the plural selector and the format argument; a null minute leaves
            // this part out.
            context.resources.getQuantityString(
                R.plurals.minutesCount,
                it,
                it
            )
        }
        return listOfNotNull(
            keyEventTypeTextString,
            topDetailsTexts,
            bottomDetailsTexts,
            teamName,
            minutesString
        ).joinToString(", ")
    }
}
