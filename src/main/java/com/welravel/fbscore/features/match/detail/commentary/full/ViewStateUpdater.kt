/*
 * Two function objects that work on MatchFullCommentaryViewModel. One puts each new commentary
 * resource into its current view state. The other delays an observable by 30 seconds on its
 * computation scheduler.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ViewStateUpdater(
    private val viewModel: MatchFullCommentaryViewModel,
) : Function1<Resource<List<CommentaryEntry>>, Unit> {
    override fun invoke(commentaryEntriesResource: Resource<List<CommentaryEntry>>) {
        viewModel.run {
            // Copies the current state and replaces only the resource, so other fields keep their
            // values; requireNotNull throws IllegalArgumentException if no state has been set yet.
            mutableViewState.setValue(requireNotNull(viewState.value).copy(resource = commentaryEntriesResource))
        }
    }
}

// Applies the 30 second refresh timing to the given observable
class CommentaryRefreshInterval(
    private val viewModel: MatchFullCommentaryViewModel,
) : Function1<Observable<Any>, Observable<Any>> {
    override fun invoke(observable: Observable<Any>): Observable<Any> {
        // Each item is shifted by 30 seconds, but with this overload an error is passed on at
        // once, without the delay.
        return observable.delay(30L, TimeUnit.SECONDS, viewModel.computationScheduler)
    }
}
