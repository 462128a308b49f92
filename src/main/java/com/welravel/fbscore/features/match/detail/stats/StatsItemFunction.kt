/*
 * Combines a match, its teams' form and the competition list into a stats item, reading its inputs
 * from one of two argument layouts chosen by kind. Both layouts build the form rows with
 * FormItemMapper and the stats rows with the view model's statsItemMapper. The layouts differ only
 * in which stored field holds the match and in what invoke receives.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.mappers.FormItemMapper

/**
 * Builds the stats tab item from the match, both teams' form and the configured competitions.
 */
class StatsItemFunction(
    val t: Any?,
    val viewModel: Any?,
    val L: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Here value is a pair of the form resource and the competition list. The returned
            // resource takes its status and error from the form resource, not from the match
            // resource, so a form still LOADING with a loaded match yields LOADING.
            8 -> {
                val match = this.t as Match
                val viewModel = this.viewModel as MatchStatsViewModel
                val resource = this.L as Resource<Match>
                val pair = value as Pair<*, *>
                val formItems = pair.first as Resource<Map<String, List<Form>>>
                val competitionItems = pair.second as List<CompetitionItem>
                return Resource(
                    formItems.status,
                    MatchStatsItem(
                        match,
                        FormItemMapper.toFormRowItems(resource.data, formItems.data, competitionItems),
                        viewModel.statsItemMapper.map(resource.data)
                    ),
                    formItems.error
                )
            }
            else -> {
                // Here value is the competition list alone and t holds the match resource, so the
                // item's match, its form rows and its stats rows all come from resource.data.
                val resource = this.t as Resource<Match>
                val viewModel = this.viewModel as MatchStatsViewModel
                val formItems = this.L as Resource<Map<String, List<Form>>>
                val competitionItems = value as List<CompetitionItem>
                val match = resource.data
                // This is the same as branch 8 but returns the bare item without a status.
                return MatchStatsItem(
                    match,
                    FormItemMapper.toFormRowItems(match, formItems.data, competitionItems),
                    viewModel.statsItemMapper.map(resource.data)
                )
            }
        }
    }
}
