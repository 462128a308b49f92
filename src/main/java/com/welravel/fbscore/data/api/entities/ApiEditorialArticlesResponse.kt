/*
 * Wraps a response holding a nullable list of editorial articles.
 */
package com.welravel.fbscore.data.api.entities

data class ApiEditorialArticlesResponse(
    val articles: List<ApiEditorial>?
)
