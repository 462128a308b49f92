/*
 * Lists each kind of statistic a scorecard row can show, each mapped to the string resource used
 * for its label.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

/**
 * StatItem reads resId for its content description and uses the constant name as its id, so
 * renaming a constant changes row ids.
 */
enum class StatType(@StringRes val resId: Int) {
    POSSESSION(R.string.scorecard_possession_stats),
    TOTAL_SHOTS(R.string.scorecard_total_shots_stats),
    ON_TARGET(R.string.scorecard_on_target_stats),
    OFF_TARGET(R.string.scorecard_off_target_stats),
    CORNERS(R.string.scorecard_corners_stats),
    YELLOW_CARDS(R.string.scorecard_yellow_cards_stats),
    RED_CARDS(R.string.scorecard_red_cards_stats),
    OFFSIDES(R.string.scorecard_offsides_stats),
    PASSES(R.string.scorecard_passes_stats),
    BLOCKED_SHOTS(R.string.scorecard_blocked_shots_stats),
    TACKLES(R.string.scorecard_tackles_stats),
    AERIAL_DUELS(R.string.scorecard_aerial_duels_stats),
    SAVES(R.string.scorecard_saves_stats),
    FOULS(R.string.scorecard_fouls_stats),
    FOULS_WON(R.string.scorecard_fouls_won_stats),
    CLEAR_CUT_CHANCES(R.string.scorecard_clear_cut_chances_stats)
}
