/*
 * Team as listed in a form entry, where score is a required Int.
 */
package com.welravel.fbscore.domain.entities

interface FormTeam {
    val id: String
    val name: String
    val shortName: String?
    val abbreviation: String
    val imageUrl: String?
    val score: Int
}
