/*
 * Rebuilds one lineup page whenever the lineups view state changes. LineupTabContentLambda kind 0
 * builds the content off the main thread, and the result is submitted to the adapter for this
 * page's position; errors are only logged.
 */
package com.welravel.fbscore.features.match.detail.lineups

import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LineupsViewStateObserver(
    val fragment: LineupFragment,
    val position: Int,
    val adapter: MatchLineupsAdapter
) : (MatchLineupsViewModel.LineupsViewState) -> Unit {

    override fun invoke(viewState: MatchLineupsViewModel.LineupsViewState) {
        singleOnIoObserveOnMain(LineupTabContentLambda(viewState, 0) as () -> Any)
                .subscribeBy(
                        onError = Timber::e,
                        onSuccess = androidx.compose.runtime.snapshots.LineupsPageSubmitter(position, adapter, 1)
                )
                .addTo(fragment.disposables)
    }
}
