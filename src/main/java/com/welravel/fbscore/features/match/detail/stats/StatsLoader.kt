/*
 * Provides the stream steps of the stats view model, picked by kind. Kind 0 turns a match resource
 * into a form load, then a remote config lookup, then stats item building. Kind 1 delays an
 * observable by 30 seconds. Kind 2 stores a stats resource in the view model state. Other kinds
 * fetch remote config and pair it with a form resource.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.utils.debounce
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class StatsLoader(
    val viewModel: MatchStatsViewModel,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(obj: Any): Any {
        return when (kind) {
            0 -> {
                // Without match data, the current state's resource is emitted again instead of
                // loading form.
                val res = obj as Resource<Match>
                val match = res.data
                match?.let {
                    // Form is requested for the home and away team ids, in that order. Each
                    // debounced result is flat-mapped through kind 3 of this class, then mapped by
                    // StatsItemFunction kind 8.
                    viewModel.formDataSource.getForm(listOf(it.homeTeam.id, it.awayTeam.id))
                        .debounce()
                        .flatMap(StatsCallbacks(StatsLoader(viewModel, 3), 3) as io.reactivex.functions.Function<Any, Observable<Any>>)
                        .map(StatsCallbacks(StatsItemFunction(it, viewModel, res, 8), 4))
                } ?: Observable.just(viewModel.getState().resource)
            }
            1 -> {
                val obs = obj as Observable<*>
                // Every emission and the completion are shifted 30 seconds later on the view
                // model's computation scheduler.
                obs.delay(
                    30L,
                    TimeUnit.SECONDS,
                    viewModel.computationScheduler
                )
            }
            2 -> {
                val res = obj as Resource<MatchStatsItem>
                // Only resource is replaced in the copied state, so other state fields keep their
                // values.
                viewModel.mutableState.setValue(viewModel.getState().copy(resource = res))
                Unit
            }
            // load competitions
            else -> {
                val formResource = obj as Resource<*>
                // Remote config emissions must pass the test of ResourceMappingFunction(12). Each
                // one is then paired with the form resource by StatsViewStateMapper kind 2.
                viewModel.remoteConfigDataSource.getRemoteConfig(false)
                    .filter(StatsCallbacks(ResourceMappingFunction(12), 6))
                    .map(StatsCallbacks(StatsViewStateMapper(formResource, 2), 7))
            }
        }
    }
}
