/*
 * Renders key events in the fragment in two steps. A mode 0 instance shows or hides the state view
 * from the view state's status and maps the resource to adapter items through
 * singleOnIoObserveOnMain. A mode 1 instance then submits those items and announces the loaded
 * content for accessibility.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsViewModel.KeyEventsViewState
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.setVisible
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Mode 0 renders a key events view state, mode 1 shows the mapped items in the adapter.
 */
class KeyEventsObserver private constructor(
    private val mode: Int,
    private val adapter: MatchCommentaryKeyEventsAdapter,
    private val fragment: MatchCommentaryKeyEventsFragment,
) : Function1<Any?, Unit> {

    /**
     * The two public constructors differ only in argument order: passing the adapter first gives
     * mode 1, and passing the fragment first gives mode 0.
     */
    constructor(
        adapter: MatchCommentaryKeyEventsAdapter,
        fragment: MatchCommentaryKeyEventsFragment,
    ) : this(1, adapter, fragment)

    constructor(
        fragment: MatchCommentaryKeyEventsFragment,
        adapter: MatchCommentaryKeyEventsAdapter,
    ) : this(0, adapter, fragment)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val viewState = value as KeyEventsViewState
                // The state view is shown only for ERROR status.
                fragment.binding.stateView.setVisible(viewState.resource.status == ResourceStatus.ERROR, false)

                singleOnIoObserveOnMain(KeyEventsSupplier(viewState, 2))
                    .subscribeBy(onError = Timber::e, onSuccess = KeyEventsObserver(adapter, fragment))
                    .addTo(fragment.disposables)
            }
            else -> {
                // A null data list makes submitList clear the adapter.
                val resource = value as Resource<*>
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(resource.data as List<MatchCommentaryKeyEventsAdapter.Item>?)
                fragment.binding.recyclerView.announceForAccessibility(fragment.getString(R.string.a11y_content_loaded))
            }
        }
    }
}
