/*
 * Gives each match-centre tab a heading string, a visibility flag and a priority that depends on
 * the match status. Each subclass maps a status to a number through its own when table. For every
 * status listed, and for the else case, the six tabs get the values 1 to 6 once each, so the
 * numbers can rank the tabs without ties. Changing one tab's value means swapping it with another
 * tab's value to keep that.
 */
package com.welravel.fbscore.entities

import androidx.annotation.StringRes
import com.welravel.fbscore.R

/**
 * name is a string resource id, and isDefault is false for every tab declared here, since none of
 * them passes it.
 */
sealed class MatchCentreTab(
    @param:StringRes val name: Int,
    open val isVisible: Boolean,
    val isDefault: Boolean = false
) {

    /**
     * Returns the tab's rank for the given status and takes no account of isVisible.
     */
    abstract fun getPriority(status: MatchCentreStatus): Int

    /**
     * As a data class, its equality and copy cover only isVisible, so two VideoTab(true) values
     * are equal.
     */
    data class VideoTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_video, isVisible) {
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 4
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG,
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG,
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 5
            MatchCentreStatus.LIVE,
            MatchCentreStatus.RESULT -> 4
            else -> 2
        }
    }


    data class TablesTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_tables, isVisible) {
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 5
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG -> 6
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG -> 6
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 6
            MatchCentreStatus.LIVE,
            MatchCentreStatus.RESULT -> 5
            else -> 6
        }
    }

    data class NewsTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_news, isVisible) {
        /**
         * RESULT has no branch of its own here and falls to else, giving 1; LIVE gives 6, the
         * highest value any tab gets for LIVE.
         */
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 1
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG -> 2
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG -> 1
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 2
            MatchCentreStatus.LIVE -> 6
            else -> 1
        }
    }

    data class StatsTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_stats, isVisible) {
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 3
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG,
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG,
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 4
            MatchCentreStatus.LIVE -> 2
            MatchCentreStatus.RESULT -> 3
            else -> 5
        }
    }

    data class LineupsTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_lineups, isVisible) {
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 6
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG -> 3
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG -> 2
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 3
            MatchCentreStatus.LIVE -> 3
            MatchCentreStatus.RESULT -> 6
            else -> 3
        }
    }

    data class CommentaryTab(override val isVisible: Boolean) : MatchCentreTab(R.string.tab_name_commentary, isVisible) {
        /**
         * Example: for FIXTURE_KO_LT_60_MT_10_LIVE_BLOG this gives 1, Tables gives 6, and the
         * other four tabs spread over 2 to 5.
         */
        override fun getPriority(status: MatchCentreStatus): Int = when (status) {
            MatchCentreStatus.FIXTURE_KO_MT_60 -> 2
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_LIVE_BLOG -> 1
            MatchCentreStatus.FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG -> 3
            MatchCentreStatus.FIXTURE_KO_LT_10 -> 1
            MatchCentreStatus.LIVE -> 1
            MatchCentreStatus.RESULT -> 2
            else -> 4
        }
    }
}
