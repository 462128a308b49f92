/*
 * Main navigation event carrying a basket id, with showFeaturedItem defaulting to false.
 */
package com.welravel.fbscore.utils

data class NewsEvent(
    val basketId: String,
    val showFeaturedItem: Boolean = false
) : MainNavigationEvent()
