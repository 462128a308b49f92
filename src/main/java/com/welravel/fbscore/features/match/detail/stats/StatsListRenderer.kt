package com.welravel.fbscore.features.match.detail.stats

import com.belralin.icutils.utils.setViewVisibility
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.ResourceStatus

/**
 * Shows the built stats items in the tab's list (moved here from
 * androidx.compose.foundation.gestures.d kind 7).
 */
class StatsListRenderer(
    val t: Any?,
    val D: Any?,
    val L: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val receiver = this.t as MatchStatsFragment
        val state = this.D as MatchStatsViewModel.StatsViewState
        val adapter = this.L as MatchStatsAdapter
        val items = value as List<MatchStatsAdapter.Item>?

        setViewVisibility(receiver.requireBinding().stateView, state.resource.status == ResourceStatus.ERROR, false)
        adapter.submitList(items)
        // The announcement follows the submit so it reports the newly submitted feed.
        receiver.requireBinding().statsList.announceForAccessibility(receiver.getString(R.string.feed_final))
        return Unit
    }
}
