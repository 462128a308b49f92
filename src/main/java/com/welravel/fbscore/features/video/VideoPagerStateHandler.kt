/*
 * Moves pager data in one of two directions chosen by type. Type 0 pushes the view state's pages
 * into the pager adapter, and any other type copies a loaded page resource into the view model's
 * state.
 */
package com.welravel.fbscore.features.video

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.VideoPage

// type 0 renders pager state into the adapter, any other value stores loaded pages in the view model
class VideoPagerStateHandler(
    val target: Any,
    val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                val adapter = target as VideoPagerFragment.VideoPagerAdapter
                val state = input as VideoPagerViewModel.ViewState
                adapter.run {
                    // Pages fall back to an empty list while the resource holds no data, and
                    // notifyDataSetChanged redraws every tab.
                    pages = state.pages.data ?: emptyList()
                    notifyDataSetChanged()
                }
            }
            else -> {
                val model = target as VideoPagerViewModel
                @Suppress("UNCHECKED_CAST")
                val resource = input as Resource<List<VideoPage>>?
                val currentState = requireNotNull(model.viewState.value)
                model.mutableViewState.postValue(currentState.copy(pages = resource!!))
            }
        }
    }
}
