package com.welravel.fbscore.entities

/**
 * The channel showing a match: [imageUrl] is its logo for dark backgrounds, [altImageUrl] the one for
 * light backgrounds; the highest [priority] is shown.
 */
data class BroadcasterItem(
    val imageUrl: String?,
    val altImageUrl: String?,
    val name: String?,
    val priority: Int
)
