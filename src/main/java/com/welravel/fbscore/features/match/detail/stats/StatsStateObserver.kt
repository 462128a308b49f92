/*
 * Reacts to new values for the stats screen. Kind 0 receives a fragment view state, builds adapter
 * items with StatsItemsFactory kind 3 and passes them to StatsListRenderer. Errors are logged with
 * Timber, and the subscription joins the fragment's disposables. Other kinds write a computed
 * MatchStatsItem into the view model state.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class StatsStateObserver(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : Function1<Any, Unit> {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                val f = target as MatchStatsFragment
                val adapter = extra as MatchStatsAdapter
                val it = obj as MatchStatsViewModel.StatsViewState
                singleOnIoObserveOnMain(StatsItemsFactory(it, 3))
                    .subscribeBy(
                        onError = Timber.Forest::e,
                        onSuccess = { items -> StatsListRenderer(f, it, adapter).invoke(items) }
                    )
                    .addTo(f.disposables)
            }
            else -> {
                val f = target as MatchStatsViewModel
                val matchResource = extra as Resource<Match>
                val stats = obj as MatchStatsItem

                // Status and error come from the match resource, so the stats state follows its
                // loading or error state while carrying the new stats as data.
                f.mutableState.setValue(
                    f.getState().copy(
                        resource = Resource(matchResource.status, stats, matchResource.error)
                    )
                )
            }
        }
    }
}
