/*
 * Builds the adapter's row list from news items and loading flags. When there are items, it makes
 * the first one featured if enabled, and appends a load-more row if asked. For example, three
 * items with both flags set give featured, wide, wide, load-more. With null or empty items,
 * `showLoading` yields six placeholders: one featured or wide, then five wide. Otherwise the list
 * is empty.
 */
package com.welravel.fbscore.features.news

import com.welravel.fbscore.entities.NewsItem

object NewsAdapterMapper {
    fun mapToItems(
        items: List<NewsItem>?,
        showLoading: Boolean,
        showLoadMore: Boolean,
        enableFeaturedNews: Boolean,
        onArticleClicked: (NewsItem) -> Unit
    ) = arrayListOf<NewsAdapter.Item>()
        .also { newsList ->
            if (!items.isNullOrEmpty()) {
                newsList.addAll(items.mapIndexed { index, newsItem ->
                    if (enableFeaturedNews && index == 0) {
                        NewsAdapter.Item.FeaturedNewsItem(newsItem, onArticleClicked)
                    } else {
                        NewsAdapter.Item.WideNewsItem(newsItem, onArticleClicked)
                    }
                })
                if (showLoadMore) {
                    newsList.add(NewsAdapter.Item.LoadMoreItem.LOAD_MORE_ITEM)
                }
            } else if (showLoading) {
                val loadingItem = NewsAdapter.Item.WideNewsLoadingItem.WIDE_LOADING_ITEM
                newsList.add(
                    if (enableFeaturedNews) {
                        NewsAdapter.Item.FeaturedNewsLoadingItem.FEATURED_LOADING_ITEM
                    } else {
                        loadingItem
                    }
                )
                // All five entries are the same instance, so they share the stable id
                // `WIDE_LOADING`.
                repeat(5) {
                    newsList.add(loadingItem)
                }
            }
        }
}
