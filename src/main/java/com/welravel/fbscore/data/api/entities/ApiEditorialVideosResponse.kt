/*
 * Response wrapper holding an API video list that may itself be null.
 */
package com.welravel.fbscore.data.api.entities

data class ApiEditorialVideosResponse(
    val videos: List<ApiEditorial>?
)
