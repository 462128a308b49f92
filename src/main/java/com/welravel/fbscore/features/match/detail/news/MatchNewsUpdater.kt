package com.welravel.fbscore.features.match.detail.news

import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.utils.insertAds

/**
 * Hands the built news items of a view state to the adapter, with the match-news ads of the
 * state's ad config placed among them (MatchNewsHandler kind 4 creates each ad).
 */
class MatchNewsUpdater(
    private val fragment: MatchNewsFragment,
    private val viewState: MatchNewsViewModel.ViewState,
    private val newsAdapter: NewsAdapter
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any) {
        newsAdapter.submitList(
            fragment.adsHandler.insertAds(viewState.adConfig, items as List<NewsAdapter.Item>) {
                MatchNewsHandler(fragment, 4).invoke(it) as NewsAdapter.Item
            }
        )
    }
}
