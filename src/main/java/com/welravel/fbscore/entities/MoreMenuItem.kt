/*
 * Models the rows of the More menu as a closed set of item types, so one list can mix headers,
 * separators, links and a version row.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.utils.MainNavigationEvent

sealed class MoreMenuItem {
    class SectionHeader(val section: MoreMenuSection): MoreMenuItem()
    object Divider: MoreMenuItem()
    /**
     * Each link carries its own section, and showExternalLink is false unless it is passed.
     */
    class NavigationLink(@param:StringRes val text: Int, val navigationEvent: MainNavigationEvent,
	    val section: MoreMenuSection, val showExternalLink: Boolean = false): MoreMenuItem()
    object VersionName: MoreMenuItem()
}
