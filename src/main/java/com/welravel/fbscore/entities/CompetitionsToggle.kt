package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

/**
 * The two choices of the scores competitions toggle, each with its tab label.
 */
enum class CompetitionsToggle(@StringRes val stringRes: Int) {
    FOLLOWED(R.string.scores_toggle_followed),
    ALL_COMPETITIONS(R.string.scores_toggle_all_competitions)
}
