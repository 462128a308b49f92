/*
 * Holds a team's name, short name, abbreviation and image URL, none nullable.
 */
package com.welravel.fbscore.entities

data class FormTeamItem(
    val name: String,
    val shortName: String,
    val abbreviation: String,
    val imageUrl: String
)
