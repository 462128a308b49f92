/*
 * Runs one key events callback per mode against a view model or fragment passed as target. Modes 1
 * to 3 write into the view model's view state and change only its resource: to a given resource,
 * to an error that keeps the current data, or to a success. The fragment mode starts a load for
 * the current match on the io scheduler and delivers it on the ui scheduler. It then hands errors
 * to mode 2 and results to mode 3, and keeps the subscription in the view model's disposables.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.KeyEventItem
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import io.reactivex.Observable
import io.reactivex.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Key events callbacks of the view model (modes 0 to 4) and of the fragment (any other mode).
 */
class KeyEventsHandler(
    private val target: Any,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {

        return when (mode) {
            // Shifts each emission of the given observable by 30 seconds on compScheduler.
            0 -> {
                val model = target as MatchCommentaryKeyEventsViewModel
                (value as Observable<*>).delay(30L, TimeUnit.SECONDS, model.compScheduler)
            }
            1 -> {
                val model = target as MatchCommentaryKeyEventsViewModel
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<List<KeyEventItem>>
                model.mutableViewState.setValue(
                    model.currentViewState().copy(
                        resource = resource
                    )
                )
                Unit
            }
            // Keeps the data already in the view state, so a failed reload still holds the last
            // loaded list.
            2 -> {
                val model = target as MatchCommentaryKeyEventsViewModel
                val throwable = value as Throwable
                model.mutableViewState.setValue(
                    model.currentViewState().copy(
                        resource = Resource.error(
                            model.currentViewState().resource.data,
                            throwable,
                        )
                    )
                )
                Unit
            }
            3 -> {
                val model = target as MatchCommentaryKeyEventsViewModel
                @Suppress("UNCHECKED_CAST")
                val list = value as List<KeyEventItem>
                model.mutableViewState.setValue(
                    model.currentViewState().copy(
                        resource = Resource.success(list)
                    )
                )
                Unit
            }
            4 -> {
                val model = target as MatchCommentaryKeyEventsViewModel
                @Suppress("UNCHECKED_CAST")
                model.itemMapper.mapResource(value as Resource<Match>)
            }
            else -> {
                val fragment = target as MatchCommentaryKeyEventsFragment
                val viewState = value as MatchCommentaryViewModel.CommentaryViewState
                // Without loaded match data, nothing is requested and the call only returns Unit.
                val match = viewState.matchResource.data as Match?

                if (match != null) {
                    val viewModel = fragment.keyEventsViewModel
                    val keyEventsRequest = SingleFromCallable(KeyEventsLoader(viewModel, match))
                    // The action runs with the view model and match once the load has either
                    // succeeded or failed.
                    val afterTerminate = SingleDoAfterTerminate(keyEventsRequest, KeyEventsPollingAction(viewModel, match))

                    val observedRequest = afterTerminate
                        .subscribeOn(viewModel.ioScheduler)
                        .observeOn(viewModel.uiScheduler)
                    // This is placed after observeOn, so the mode 2 handler updates the view state
                    // on the ui scheduler before subscribeBy logs the same error. FunctionAdapter2
                    // is used here only for its accept.
                    SingleDoOnError(observedRequest, FunctionAdapter2(2, KeyEventsHandler(viewModel, 2)))
                        .subscribeBy(onError = Timber::e, onSuccess = { KeyEventsHandler(viewModel, 3).invoke(it) })
                        .addTo(viewModel.disposables)
                }

                Unit
            }
        }
    }
}
