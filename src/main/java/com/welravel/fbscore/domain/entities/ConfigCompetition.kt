/*
 * One competition entry from config; every field is nullable, so readers must supply defaults for
 * a missing id, flags or season.
 */
package com.welravel.fbscore.domain.entities

interface ConfigCompetition {
    val hidden: Boolean?
    val id: Int?
    val images: ConfigImages?
    val name: String?
    val provider: String?
    val season: ConfigCompetitionSeason?
    val shortName: String?
    val showTable: Boolean?
    val shownByDefault: Boolean?
}
