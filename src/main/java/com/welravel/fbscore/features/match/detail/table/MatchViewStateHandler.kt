/*
 * For kind 0, handles a match view state on behalf of the table fragment. For any other kind, it
 * narrows a remote-config resource down to the competition of a given match. Kind 0 first updates
 * the refresh spinner. Then, when a match is present, it chains remote config through a filter,
 * through this class's other kind, and through TableCompetitionMapper, which pairs the result with
 * standings and writes it into the table view model. After the chain terminates,
 * TablePollingAction runs.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.features.match.master.MatchViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MatchViewStateHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any =
        when (kind) {
            0 -> with(target as com.welravel.fbscore.features.match.detail.table.MatchTableFragment) {
                with(value as MatchViewModel.MatchViewState) {
                    with(com.welravel.fbscore.features.match.detail.table.MatchTableFragment.Companion) {
                        val match = matchResource.data as Match?

                        with(binding.refreshLayout) {
                            // The spinner shows only while the match resource is LOADING; success,
                            // error and a missing status all hide it.
                            isRefreshing = matchResource.status == ResourceStatus.LOADING
                        }

                        // Loads the competition config and standings for the match into the table view model.
                        match?.run {
                            with(tableViewModel.value) {
                                // Each match state that carries a match starts another
                                // subscription. Each one is added to the view model's disposables.
                                configRepository
                                    .getRemoteConfig(false)
                                    .filter(FunctionDelegate(ResourceMappingFunction(14), 4))
                                    .map(FunctionDelegate(MatchViewStateHandler(match, 1), 5))
                                    .map(FunctionDelegate(TableCompetitionMapper(match, tableResource), 6))
                                    .doAfterTerminate(TablePollingAction(this, match))
                                    .subscribeOn(ioScheduler)
                                    .observeOn(uiScheduler)
                                    .subscribeBy(
                                        onError = Timber::e,
                                        onNext = { TableCompetitionMapper(this, match).invoke(it) }
                                    ).addTo(disposables)
                            }
                        }

                        // The retry action is only set when the match has a feedMatchId; otherwise
                        // the state view's action is left untouched.
                        match?.feedMatchId?.let {
                            binding.stateView.setAction(androidx.compose.ui.text.platform.MatchTabRetryAction(target, 3, it))
                        }
                        Unit
                    }
                }
            }
            // Picks the configured competition matching the match's competition id.
            else -> (target as Match).let { match ->
                (value as Resource<RemoteConfig>).run {
                    // Status and error pass through unchanged. Data becomes the first configured
                    // competition whose non-null id equals the match's competitionId, or null if
                    // there is none.
                    Resource(
                        status = status,
                        error = error,
                        data = (data?.competitions?.firstOrNull { it.id != null && it.id == match.competitionId })
                    )
                }
            }
        }

}
