package com.welravel.fbscore.entities

/**
 * What an ArticleView shows, which decides the scripts it injects when a page starts.
 */
enum class ArticleType {
    ARTICLE,
    LIVE_BLOG,
    LINK_STORY,
}
