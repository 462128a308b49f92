/*
 * Pairs home and away crests; the id joins both, treating a null crest as empty.
 */
package com.welravel.fbscore.entities

data class FormHeaderItem(
    val homeTeamCrest: String?,
    val awayTeamCrest: String?
) {
    val id: String = (homeTeamCrest.orEmpty()).plus(awayTeamCrest.orEmpty())
}
