/*
 * A booking's manager and player, either of which may be absent.
 */
package com.welravel.fbscore.domain.entities

interface BookingDetails {
    val manager: BookingDetailsManager?
    val player: Player?
}
