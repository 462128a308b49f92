/*
 * Applies each value delivered to the news screen to the view model's view state, with the branch
 * chosen by the kind fixed at construction. Kind 0 sets the listing and ad config from a paired
 * result, kind 1 shows the generic error, and any other kind handles a paging result by merging
 * each successful page into the listing already held. Each branch that updates state sets a copy
 * of currentViewState on viewStateLiveData, so fields the branch does not name keep their current
 * values.
 */
package com.welravel.fbscore.features.news

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.NewsItem

class NewsViewModelObserver(
    val viewModel: NewsViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast checks only that value is a Pair; the element types are unchecked, so a
                // wrong shape fails only where the elements are used.
                val pair = value as Pair<Resource<List<NewsItem>>, Resource<AdConfigItem>>
                // Only the data of the ad resource is kept, so its status and error are dropped.
                viewModel.viewStateLiveData.value = viewModel.currentViewState.copy(
                    newsListing = pair.first,
                    adConfig = pair.second.data,
                )
            }
            1 -> {
                // The cast only asserts the type: a value that is not a Throwable throws
                // ClassCastException before any error is shown.
                value as Throwable
                viewModel.showGenericError()
            }
            else -> {
                val resource = value as Resource<List<NewsItem>>?
                if (resource.isLoading()) {
                    // Loading keeps the current list and only turns the load-more indicator on.
                    viewModel.viewStateLiveData.value = viewModel.currentViewState.copy(showLoadMoreIndicator = true)
                } else if (resource.isError()) {
                    viewModel.showGenericError()
                } else if (resource.isSuccess()) {
                    val newNewsItems = resource!!.data
                    val news = viewModel.currentViewState.newsListing?.data.orEmpty()
                    // Append the new page to the items already shown, keeping the first item per id
                    val newsItems = news + newNewsItems.orEmpty()
                    // Example: shown ids [1, 2] plus page ids [2, 3] give [1, 2, 3], because
                    // filterTo keeps an item only when add returns true for an unseen id.
                    val uniqueValues = mutableSetOf<Any?>()
                    val filteredNewsItems =
                        newsItems.filterTo(mutableListOf()) { uniqueValues.add(it.id) }
                    viewModel.viewStateLiveData.value = viewModel.currentViewState.copy(
                        showLoadMoreIndicator = false,
                        newsListing = Resource(resource.status, filteredNewsItems, resource.error),
                    )
                }
            }
        }
    }
}
