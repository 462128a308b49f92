/*
 * A venue's integer id, name and location text, all non-null.
 */
package com.welravel.fbscore.domain.entities

interface Venue {
    val id: Int
    val name: String
    val location: String
}
