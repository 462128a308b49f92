/*
 * Kind 0 turns a resource of team-competition-season items into an observable of pairs holding
 * that resource and a teams resource; any other kind stores a ViewState in the view model. Error
 * and loading inputs pass through as single resources with null data. Otherwise items are grouped
 * by seasonKey and each group's competition ids are searched together.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.entities.TeamCompetitionSeasonItem
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.toResource
import com.belralin.icutils.utils.groupBy
import io.reactivex.Observable
import io.reactivex.Single

class TeamsViewModelFunction(val viewModel: TeamsViewModel, val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
                    0 -> { val it = p1 as Resource<List<TeamCompetitionSeasonItem>>
            val teamsInCompetitions: Observable<out Resource<*>> = when {
                // The error is kept but the data is dropped.
                it.isError -> Observable.just(Resource<Any>(ResourceStatus.ERROR, null, it.error))
                it.isLoading -> Observable.just(Resource.loading<Any>(null))
                else -> it.data
                        .orEmpty()
                        .groupBy { it.seasonKey }
                        .map { (key, value) ->
                            val teamIds = value.map { it.compId.toInt() }.toList()
                            // Items (comp 1, season a), (comp 2, season a), (comp 3, season b)
                            // give two searches, [1, 2] for a and [3] for b; null teams are
                            // removed from each result.
                            viewModel.searchTeams(teamIds, key)
                                    .map { teams -> teams.filterNotNull() }
                        }
                        // Waits for every competition group and joins their teams into one list
                        .let { singles -> if (singles.isEmpty()) Single.just(emptyList<Any?>()) else Single.zip(singles) { results -> results.flatMap { it as List<*> } } }
                        .toResource()
            }
            // With no groups, an empty list is emitted directly instead of zipping nothing; each
            // pair keeps the input resource beside the teams result.
            return teamsInCompetitions
                    .debounce()
                    .map { teams -> Pair(it, teams) }
        }
            else -> { val it = p1 as TeamsViewModel.ViewState
            // Publishes the state through the view model's mutable view state and returns Unit.
            viewModel.mutableViewState.value = it
            return Unit }
        }
    }
}
