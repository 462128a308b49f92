/*
 * Pairs an optional page name with the required basket identifier of a video page.
 */
package com.welravel.fbscore.entities

data class VideoPage(
        val name: String?,
        val basketId: String
)
