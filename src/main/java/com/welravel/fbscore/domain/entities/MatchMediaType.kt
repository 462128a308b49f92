/*
 * Media type entry with a numeric id, a description and an inGame flag, all required.
 */
package com.welravel.fbscore.domain.entities

interface MatchMediaType {
    val matchMediaTypeId: Int
    val description: String
    val inGame: Boolean
}
