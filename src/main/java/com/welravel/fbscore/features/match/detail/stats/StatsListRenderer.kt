/*
 * Shows built stats items in the stats tab. The error view is visible only for an ERROR resource,
 * the list goes to the adapter, and the change is announced for accessibility.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.belralin.icutils.utils.setViewVisibility
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.ResourceStatus

/**
 * Shows the built stats items in the tab's list.
 */
class StatsListRenderer(
    val fragment: Any?,
    val state: Any?,
    val adapter: Any?
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // These casts throw ClassCastException if the constructor was given other types.
        val fragment = this.fragment as MatchStatsFragment
        val state = this.state as MatchStatsViewModel.StatsViewState
        val adapter = this.adapter as MatchStatsAdapter
        val items = value as List<MatchStatsAdapter.Item>?

        setViewVisibility(fragment.requireBinding().stateView, state.resource.status == ResourceStatus.ERROR, false)
        adapter.submitList(items)
        // Announced on every call, even for a null list.
        fragment.requireBinding().statsList.announceForAccessibility(fragment.getString(R.string.feed_final))
        return Unit
    }
}
