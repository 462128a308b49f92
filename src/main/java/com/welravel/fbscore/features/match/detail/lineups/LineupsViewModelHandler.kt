/*
 * Applies one lineups update step to MatchLineupsViewModel, chosen by kind. Kinds 1, 2 and 3
 * replace the view state's resource, kind 0 delays an Observable by 30 seconds on compScheduler,
 * and any other kind maps a match resource to lineups.
 */
package com.welravel.fbscore.features.match.detail.lineups

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.MatchLineupsItem
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class LineupsViewModelHandler(
        val viewModel: MatchLineupsViewModel,
        val kind: Int,
) : (Any) -> Any? {
    /**
     * The state-setting kinds return Unit; only kind 0 and the mapping branch return a usable
     * value.
     */
    override fun invoke(value: Any): Any {
        return when (kind) {
            3 -> {
                val lineupsItem = value as MatchLineupsItem
                viewModel.mutableViewState.setValue(viewModel.currentViewState().copy(
                        resource = Resource.success(lineupsItem)
                ))
            }
            0 -> {
                val observable = value as Observable<*>
                observable.delay(30, TimeUnit.SECONDS, viewModel.compScheduler)
            }
            1 -> {
                val resource = value as Resource<MatchLineupsItem>
                viewModel.mutableViewState.setValue(viewModel.currentViewState().copy(
                        resource = resource
                ))
            }
            2 -> {
                val error = value as Throwable
                // The error keeps the previously loaded lineups data alongside the throwable, so
                // stale lineups stay in the state.
                viewModel.mutableViewState.setValue(viewModel.currentViewState().copy(resource = Resource.error(viewModel.currentViewState().resource.data, error)))
            }
            else -> {
                val resource = value as Resource<Match>
                viewModel.lineupsItemMapper.mapResource(resource)
            }
        }
    }
}
