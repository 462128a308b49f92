/*
 * Navigation event carrying an article id, an optional live-blog flag and an external URL.
 */
package com.welravel.fbscore.utils

data class ArticleEvent(val articleId: Long, val isLiveBlog: Boolean?, val externalUrl: String?): MainNavigationEvent()
