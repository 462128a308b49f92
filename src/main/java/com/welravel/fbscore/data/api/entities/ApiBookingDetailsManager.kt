/*
 * Implements BookingDetailsManager; managerId is non-null, while firstName and lastName may be
 * null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.BookingDetailsManager

data class ApiBookingDetailsManager(override val managerId: String, override val firstName: String?, override val lastName: String?) : BookingDetailsManager
