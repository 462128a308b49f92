/*
 * Team configuration bundle in which every field, including id, may be null.
 */
package com.welravel.fbscore.domain.entities

interface ConfigTeam {
    val id: String?
    val provider: String?
    val images: ConfigImages?
    val video: ConfigVideo?
    val news: ConfigNews?
}
