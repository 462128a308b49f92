package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import io.reactivex.Observable
import io.reactivex.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ViewStateUpdater(
    private val viewModel: MatchFullCommentaryViewModel,
) : Function1<Resource<List<CommentaryEntry>>, Unit> {
    override fun invoke(commentaryEntriesResource: Resource<List<CommentaryEntry>>) {
        viewModel.run {
            // Throws IllegalStateException if no view state has been set yet. Only the resource is
            // replaced; the rest of the state is kept.
            mutableViewState.setValue(requireNotNull(viewState.value).copy(resource = commentaryEntriesResource))
        }
    }
}

// Applies the 30 second refresh timing to the given observable
class CommentaryRefreshInterval(
    private val viewModel: MatchFullCommentaryViewModel,
) : Function1<Observable<Any>, Observable<Any>> {
    override fun invoke(observable: Observable<Any>): Observable<Any> {
        return observable.g(30L, TimeUnit.SECONDS, viewModel.computationScheduler)
    }
}

class CommentaryViewStateObserver(
    private val fragment: MatchFullCommentaryFragment,
) : Function1<MatchCommentaryViewModel.CommentaryViewState, Unit> {
    override fun invoke(viewState: MatchCommentaryViewModel.CommentaryViewState) {
        val viewModel = fragment.viewModel
        val feedMatchId = viewState.matchResource.data?.feedMatchId

        // The loaded action runs after the result or error has been delivered downstream, so it
        // sees the finished load. feedMatchId is null when match data is absent.
        SingleDoAfterTerminate(
            SingleFromCallable(CommentaryResourceCallable(viewState.commentaryResource)),
            CommentaryLoadedAction(feedMatchId, viewModel)
        )
            .f(viewModel.ioScheduler)
            .c(viewModel.mainScheduler)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = ViewStateUpdater(viewModel),
            )
            .addTo(viewModel.disposables)
    }
}
