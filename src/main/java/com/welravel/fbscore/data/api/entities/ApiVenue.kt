/*
 * Carries a venue's id, name and location as the domain Venue.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Venue

data class ApiVenue(
        override val id: Int,
        override val name: String,
        override val location: String
): Venue
