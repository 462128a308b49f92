/*
 * Fetches the match for the stored matchId from the view model's matches data source; the Long
 * argument to invoke is ignored.
 */
package com.welravel.fbscore.features.match.detail.stats

class StatsFetchFunction(
    val viewModel: MatchStatsViewModel,
    val matchId: Long
) : Function1<Long, Any> {

    override fun invoke(obj: Long): Any {
        return viewModel.matchesDataSource.getMatch(matchId)
    }
}
