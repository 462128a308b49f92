/*
 * Describes one news article with optional category, date, external link and HTML body.
 */
package com.welravel.fbscore.entities

import java.time.LocalDateTime

data class NewsItem(
    val articleId: Long,
    val headline: String,
    val category: NewsCategoryItem?,
    val fileReference: String?,
    val date: LocalDateTime?,
    val isLiveBlog: Boolean,
    val externalUrl: String?,
    val articleHtml: String?,
) {
    val id = articleId.toString()
    /**
     * True only for dated, non-live items without an external URL.
     */
    val shouldShowTimeAgo: Boolean
        get() = date != null && !isLiveBlog && externalUrl == null
}
