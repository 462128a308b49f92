/*
 * Lists the More menu sections, each tied to a string resource for its heading.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

enum class MoreMenuSection(@param:StringRes val heading: Int) {
    MORE_FROM_SKY(R.string.more_section_more_from_sky_heading),
    SETTINGS(R.string.more_section_settings_heading),
    ABOUT(R.string.more_section_about_heading)
}
