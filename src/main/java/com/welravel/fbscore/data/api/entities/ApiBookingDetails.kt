/*
 * Data class carrying a booking's nullable player and nullable manager, implementing the domain
 * BookingDetails.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.BookingDetails

data class ApiBookingDetails(override val player: ApiPlayer?, override val manager: ApiBookingDetailsManager?) : BookingDetails
