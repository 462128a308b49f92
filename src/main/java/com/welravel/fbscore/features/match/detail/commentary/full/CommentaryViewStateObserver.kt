/*
 * Reacts to each commentary view state of MatchFullCommentaryFragment. It maps the commentary
 * resource on the io scheduler and hands the result to ViewStateUpdater on the ui scheduler.
 * Errors are only logged through Timber.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import io.reactivex.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class CommentaryViewStateObserver(
    private val fragment: MatchFullCommentaryFragment,
) : Function1<MatchCommentaryViewModel.CommentaryViewState, Unit> {
    /**
     * Each new view state starts another subscription. Every subscription is added to
     * viewModel.disposables, so all of them end when that composite is disposed.
     */
    override fun invoke(viewState: MatchCommentaryViewModel.CommentaryViewState) {
        val viewModel = fragment.viewModel
        val feedMatchId = viewState.matchResource.data?.feedMatchId

        // The loaded action runs after the result or error has been delivered downstream, so it
        // sees the finished load. feedMatchId is null when match data is absent.
        SingleDoAfterTerminate(
            SingleFromCallable(FullCommentaryMappingCallable(viewState.commentaryResource)),
            FullCommentaryPollingAction(feedMatchId, viewModel)
        )
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { ViewStateUpdater(viewModel).invoke(it as Resource<List<CommentaryEntry>>) },
            )
            .addTo(viewModel.disposables)
    }
}
