/*
 * Match official with a required id, name and referee flag, whose type may be null.
 */
package com.welravel.fbscore.domain.entities

interface Official {
    val id: Long
    val name: String
    val referee: Boolean
    val type: OfficialType?
}
