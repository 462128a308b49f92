/*
 * Shows each full-commentary view state by turning the state view on or off by whether the
 * resource has failed, then mapping the resource into list items and handing them to the adapter.
 * Each call starts a new subscription that is added to the fragment's disposables, so it ends when
 * those are disposed. Mapping errors are only logged, and the list stays as it was.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.FullCommentaryItem
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.toggle
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class FullCommentaryObserver(
    private val fragment: MatchFullCommentaryFragment,
    private val adapter: MatchFullCommentaryAdapter,
) : Function1<MatchFullCommentaryViewModel.FullCommentaryViewState, Unit> {
    override fun invoke(commentaryViewState: MatchFullCommentaryViewModel.FullCommentaryViewState) {
        // Only the first argument changes, and it is true exactly when the status is ERROR; the
        // second is false for every state.
        fragment.binding.stateView.toggle(
            commentaryViewState.resource.status == ResourceStatus.ERROR,
            false
        )

        // The cast is unchecked: only the Resource type can be checked at runtime, not the list's
        // element type.
        @Suppress("UNCHECKED_CAST")
        singleOnIoObserveOnMain { MatchFullCommentaryAdapterMapper.mapResourceList(commentaryViewState.resource as Resource<List<FullCommentaryItem>>) }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { resource ->
                    adapter.submitList(resource.data)
                    fragment.binding.commentaryList.announceForAccessibility(fragment.getString(R.string.a11y_content_loaded))
                },
            )
            .addTo(fragment.disposables)
    }
}
