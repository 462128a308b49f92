/*
 * Names the sections that scorecard statistics are grouped under, each tied to a string resource
 * used for its visible heading.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

enum class StatGroup(@StringRes val resId: Int) {
    MATCH_STATS(R.string.scorecard_match_stats),
    SHOTS(R.string.scorecard_shots),
    PASSES(R.string.scorecard_passes),
    ATTACK(R.string.scorecard_attack),
    DEFENCE(R.string.scorecard_defence),
    GOALKEEPING(R.string.scorecard_goalkeeping),
    DISCIPLINE(R.string.scorecard_discipline)
}
