/*
 * Stamps the lock flag and source name fixed at construction onto each incoming NewsItem resource,
 * then stores it as the article in the view model's view state.
 */
package com.welravel.fbscore.features.article

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.NewsItem

class ViewStateUpdater(
    viewModel: ArticleViewModel,
    isLocked: Boolean,
    sourceName: String?
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    val viewModel = viewModel
    val isLocked = isLocked
    val sourceName = sourceName

    override fun invoke(p1: Any?) {
        with(p1 as Resource<NewsItem>) {
            val searchResult = Resource(status, data?.copy(isLocked = isLocked, sourceName = sourceName), error)
            // requireNotNull throws when the view state has no value yet.
            requireNotNull(viewModel.viewState.value).copy(article = searchResult).also { viewModel.viewState.value = it }
        }
    }
}
