/*
 * Manager with required names and id, whose type may be null.
 */
package com.welravel.fbscore.domain.entities

interface Manager {
    val firstName: String
    val lastName: String
    val type: ManagerType?
    val id: Long
}
