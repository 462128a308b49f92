package com.welravel.fbscore.features.onboarding.teams

import io.reactivex.Observable

class TeamsPagingFunction(val viewModel: TeamsViewModel, val teams: List<Int>, val competitionKey: String, val page: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        return (it as List<*>)
                .takeIf { it.count() >= 500 }
                ?.let { items ->
                    // A full page may be followed by more results, so the next page is requested as well
                    val noMoreItems = Observable.just(items)
                    val moreItems = viewModel.searchTeams(teams, competitionKey, page + 1)
                    noMoreItems.concatWith(moreItems)
                }
                ?: Observable.just(it)
    }
}
