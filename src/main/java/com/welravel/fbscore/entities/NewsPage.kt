/*
 * Pairs an optional page name with a required basket ID string.
 */
package com.welravel.fbscore.entities

data class NewsPage(
    val name: String?,
    val basketId: String,
)
