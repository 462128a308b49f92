package com.welravel.fbscore.features.news

import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.insertAds

/**
 * Hands the built news items to the adapter: after a successful listing the basket's ads are
 * placed among them, and a scroll position saved when the view stopped is applied once.
 */
class NewsItemsSubmitter(
    private val state: NewsViewModel.ViewState,
    private val fragment: NewsFragment,
    private val adapter: NewsAdapter,
) : (List<NewsAdapter.Item>) -> Unit {
    override fun invoke(value: List<NewsAdapter.Item>) {
        var items = value

        if (state.newsListing.isSuccess()) {
            items = fragment.adsHandler.insertAds(state.adConfig, items) { NewsFragmentHandler(fragment, 2).invoke(it) as NewsAdapter.Item }
        }
        adapter.submitList(items)

        // The saved scroll is applied after the list is submitted and then cleared, so it
        // is restored once.
        if (state.newsListing.isSuccess()) {
            val savedStateHandle = fragment.savedStateViewModel.value.savedStateHandle
            val scrollState = savedStateHandle.get<Parcelable>(NewsFragment.SAVED_SCROLL_STATE)
            if (scrollState != null) {
                val layoutManager = fragment.binding.newsList.layoutManager as LinearLayoutManager
                layoutManager.onRestoreInstanceState(scrollState)
                savedStateHandle[NewsFragment.SAVED_SCROLL_STATE] = null
            }
        }
    }
}
