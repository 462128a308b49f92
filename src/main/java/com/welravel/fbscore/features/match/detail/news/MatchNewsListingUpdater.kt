/*
 * Publishes a loaded list of match news items on the view model's state, together with the ad
 * config fixed at construction.
 */
package com.welravel.fbscore.features.match.detail.news

import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.NewsItem

/** Publishes a loaded match listing on the view model (the view-model kind of MatchNewsRenderer). */
class MatchNewsListingUpdater(
    private val newsViewModel: MatchNewsViewModel,
    private val adConfig: AdConfigItem?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) = updateListing(newsViewModel, adConfig, value as List<NewsItem>?)

    private fun updateListing(
        newsViewModel: MatchNewsViewModel,
        adConfig: AdConfigItem?,
        editorials: List<NewsItem>?
    ) {
        // Copies the current state with its first field set to null; a null list passes through as
        // null editorials.
        newsViewModel.viewState.setValue(
            newsViewModel.currentViewState().copy(null, editorials, adConfig)
        )
    }
}
