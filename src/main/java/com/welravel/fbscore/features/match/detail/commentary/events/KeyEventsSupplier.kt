package com.welravel.fbscore.features.match.detail.commentary.events

import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsViewModel.KeyEventsViewState

/**
 * Mode 0 supplies the fragment's view model owner, mode 1 the view model factory
 * and any other mode the adapter items mapped from a key events view state.
 */
class KeyEventsSupplier(
    private val value: Any,
    private val mode: Int,
) : Function0<Any> {

    /**
     * The mode fixes how value is cast. A value of the wrong type for its mode throws
     * ClassCastException.
     */
    override fun invoke(): Any = when (mode) {
        0 -> (value as MatchCommentaryKeyEventsFragment).requireParentFragment()
        1 -> (value as MatchCommentaryKeyEventsFragment).viewModelFactory
        else -> {
            val viewState = value as KeyEventsViewState
            MatchCommentaryKeyEventsAdapterMapper.mapResourceList(viewState.resource)
        }
    }
}
