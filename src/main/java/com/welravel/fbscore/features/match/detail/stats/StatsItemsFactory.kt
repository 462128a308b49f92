/*
 * Supplies values on demand for the stats screen. Kinds 0 to 2 read the parent fragment, the view
 * model factory and the match id from a MatchStatsFragment. Any other kind builds the adapter item
 * list from a StatsViewState. StatsStateObserver passes this with kind 3 to
 * singleOnIoObserveOnMain and hands the resulting list to StatsListRenderer.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.R
import com.welravel.fbscore.entities.FormHeaderItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.features.match.master.MatchUtils

class StatsItemsFactory(
    val target: Any,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val f = target as MatchStatsFragment
                f.requireParentFragment()
            }
            1 -> {
                val f = target as MatchStatsFragment
                f.viewModelFactory
            }
            2 -> {
                val f = target as MatchStatsFragment
                // A Bundle returns 0 for an absent key. So requireNotNull only throws when the
                // fragment has no arguments bundle at all.
                requireNotNull(f.arguments?.getLong("ARG_MATCH_ID"))
            }
            // calculate stats items
            else -> {
                val data = target as MatchStatsViewModel.StatsViewState
                // With null data the branch skips both sections and returns an empty list.
                val statsItem = data.resource.data as MatchStatsItem?
                val items = ArrayList<MatchStatsAdapter.Item>()
                if (statsItem != null) {
                    val formRows = statsItem.formRows
                    val statItems = statsItem.statItems
                    val match = statsItem.match
                    // groupBy keeps the order in which groups first appear and the order of stats
                    // within each group. For example, stats in groups A, B, A give header A, both
                    // A stats, then header B and its stat.
                    if (MatchUtils.shouldShowStats(match) && statItems.isNotEmpty()) {
                        val groups = statItems.groupBy { it.statGroup }
                        for (group in groups.keys) {
                            items.add(
                                MatchStatsAdapter.Item.Header(
                                    SectionHeaderItem(StringResourceItem(group.resId))
                                )
                            )
                            groups[group]?.forEach { items.add(MatchStatsAdapter.Item.StatItem(it)) }
                        }
                    }
                    // The form section always comes after any stats sections. It holds a section
                    // header, then a header with both team crests (null when the match or image is
                    // missing), then one row per form entry.
                    if (MatchUtils.shouldShowForm(match) && formRows.isNotEmpty()) {
                        items.add(
                            MatchStatsAdapter.Item.Header(
                                SectionHeaderItem(StringResourceItem(R.string.stats_section_form))
                            )
                        )
                        items.add(
                            MatchStatsAdapter.Item.FormHeader(
                                FormHeaderItem(
                                    match?.homeTeam?.imageUrls?.default,
                                    match?.awayTeam?.imageUrls?.default
                                )
                            )
                        )
                        items.addAll(formRows.map { MatchStatsAdapter.Item.Form(it) })
                    }
                }
                // The list is empty when neither section passes its check.
                items
            }
        }
    }
}
