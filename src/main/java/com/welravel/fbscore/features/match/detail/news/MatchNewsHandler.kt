/*
 * Routes the match news screen's one-argument callbacks to one action, fixed by the index given at
 * construction, and casts the untyped argument to the type that action needs; a value of the wrong
 * type throws ClassCastException. Web bridge and player results go to the news view model as
 * coroutines in its viewModelScope, each with the shared exceptionHandler. Match view states are
 * reduced to one news decision: an error state, a single article, or a listing. View actions reach
 * the binding through the fragment each time, so they need the fragment's binding to be set.
 */
package com.welravel.fbscore.features.match.detail.news

import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.EditorialTypeId
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.NoNewsException
import com.welravel.fbscore.utils.exceptionHandler
import kotlinx.coroutines.launch

/** Shared single-argument callback of the match news screen; [index] selects the action. */
class MatchNewsHandler(
    private val fragment: MatchNewsFragment,
    private val index: Int
) : (Any?) -> Any? {

    private val newsViewModel get() = fragment.newsViewModel

    /**
     * Throws NullPointerException whenever the fragment's binding is null.
     */
    private val binding get() = fragment.binding!!

    /**
     * Only index 4 returns a useful value, the ad item; the other branches yield Unit, and any
     * index outside 0 to 5 is treated as an event.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> onPlayerStateSwitched(value as String)
        1 -> onWebBridgeLoaded(value as String)
        2 -> onWebBridgeInteracted(value as String)
        3 -> openArticle(value as NewsItem)
        4 -> createAdItem(value as Int)
        5 -> renderMatchState(value as MatchViewModel.MatchViewState)
        else -> {
            onEvent(value as MatchNewsViewModel.Event)
            Unit
        }
    }

    private fun openArticle(newsItem: NewsItem) {
        newsViewModel.navigator.navigate(
            ArticleEvent(
                newsItem.articleId,
                newsItem.isLiveBlog,
                newsItem.externalUrl
            )
        )
    }

    /**
     * For a player switch, a new index 0 handler is the callback, so the switch result goes back
     * through onPlayerStateSwitched.
     */
    private fun onEvent(event: MatchNewsViewModel.Event) = when (event) {
        is MatchNewsViewModel.Event.SwitchPlayerStateEvent -> binding.article.switchPlayerState(
            event.playerState
        ) { MatchNewsHandler(fragment, 0).invoke(it) }
        // Reloads the web article, then re-renders the view model's current state, since the
        // reload alone does not redraw it.
        MatchNewsViewModel.Event.ReloadArticleEvent -> {
            binding.article.reload()
            fragment.renderState(newsViewModel.currentViewState())
        }
    }

    private fun renderMatchState(matchViewState: MatchViewModel.MatchViewState) {
        // Show nested progress bar as long as match state is loading
        binding.refreshLayout.isRefreshing = matchViewState.matchResource.status == ResourceStatus.LOADING

        // The cast checks only that newsResources is a Pair; a wrong element type fails later,
        // where that element is used.
        @Suppress("UNCHECKED_CAST")
        val (editorials, adConfig) = matchViewState.newsResources as Pair<Resource<List<Editorial>>, Resource<AdConfigItem>>

        // Live Fyre editorials do not count, and null data counts as an empty list, which leads to
        // the no-news error below.
        val nonLiveFyreEditorials = editorials.data?.filter {
            it.type.id != EditorialTypeId.LIVEFYRE
        } ?: listOf()

        val size = nonLiveFyreEditorials.size
        when {
            size == 0 -> {
                // The previous ad config is carried into the error state so it is not lost.
                newsViewModel.viewState.setValue(
                    MatchNewsViewModel.ViewState(
                        Resource.error(null, NoNewsException()),
                        null,
                        adConfig = newsViewModel.currentViewState().adConfig
                    )
                )
            }
            size == 1 -> {
                newsViewModel.loadArticle(nonLiveFyreEditorials.first().id)
            }
            // Example: REPORT plus PREVIEW loads the report alone, while REPORT plus REPORT, or
            // any other pair, goes to the listing.
            size == 2 -> {
                val report = nonLiveFyreEditorials.find { editorial ->
                    editorial.type.id == EditorialTypeId.REPORT
                }
                val preview = nonLiveFyreEditorials.find { editorial ->
                    editorial.type.id == EditorialTypeId.PREVIEW
                }
                if (report != null && preview != null) {
                    newsViewModel.loadArticle(report.id)
                } else {
                    newsViewModel.loadMatchListing(nonLiveFyreEditorials, adConfig.data)
                }
            }
            size > 2 -> {
                // The ad config data may be null here, for example when that resource has no data.
                newsViewModel.loadMatchListing(nonLiveFyreEditorials, adConfig.data)
            }
        }
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    private fun createAdItem(pos: Int): NewsAdapter.Item.Ad =
        NewsAdapter.Item.Ad(fragment.adsHandler.getOrCreateAd(pos, fragment.requireContext(), "match"))

    private fun onWebBridgeLoaded(json: String) {
        // Bridge messages are handled on the IO dispatcher; the launched Job is not kept.
        newsViewModel.viewModelScope.launch(newsViewModel.dispatchers.ioDispatcher + exceptionHandler) {
            newsViewModel.onWebBridgeLoaded(json)
        }
    }

    private fun onWebBridgeInteracted(json: String) {
        newsViewModel.viewModelScope.launch(
            newsViewModel.dispatchers.ioDispatcher + exceptionHandler
        ) {
            newsViewModel.onWebBridgeInteracted(json)
        }
    }

    private fun onPlayerStateSwitched(result: String) {
        // Player state results use the main dispatcher instead of IO.
        newsViewModel.viewModelScope.launch(newsViewModel.dispatchers.mainDispatcher + exceptionHandler) {
            newsViewModel.onPlayerStateSwitched(result)
        }
    }
}
