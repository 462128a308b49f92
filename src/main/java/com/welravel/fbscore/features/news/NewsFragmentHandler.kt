/*
 * Runs one callback of the news fragment, picked by mode: it navigates to an article, shows a
 * snackbar for an error event, or wraps an ad for a list position. The type of the incoming value
 * depends on the mode, so a caller that pairs a mode with the wrong value gets a
 * ClassCastException from the casts.
 */
package com.welravel.fbscore.features.news

import com.welravel.fbscore.R
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.showFragmentSnackbar

// mode 0 opens an article, 1 reports an error event, any other mode builds the ad item for a position
class NewsFragmentHandler(private val fragment: NewsFragment, private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any =
        when (mode) {
            0 -> {
                // The article id, live-blog flag and external URL are passed unchanged into the
                // navigation event.
                val item = value as NewsItem
                fragment.viewModel.navigator.navigate(
                    ArticleEvent(item.articleId, item.isLiveBlog, item.externalUrl)
                )
                Unit
            }
            1 -> {
                when (value as NewsViewModel.NewsErrorEvent) {
                    NewsViewModel.NewsErrorEvent.GenericError -> fragment.showFragmentSnackbar(
                        fragment.getString(R.string.generic_error),
                        fragment.binding.root
                    )
                }
                Unit
            }
            else -> NewsAdapter.Item.Ad(
                fragment.adsHandler.getOrCreateAd(value as Int, fragment.requireContext(), "news")
            )
        }
}
