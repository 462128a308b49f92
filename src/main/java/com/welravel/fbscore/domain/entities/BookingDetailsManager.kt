/*
 * A manager with a required id and names that may be null.
 */
package com.welravel.fbscore.domain.entities

interface BookingDetailsManager {
    val firstName: String?
    val lastName: String?
    val managerId: String
}
