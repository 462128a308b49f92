package com.welravel.fbscore.entities

/**
 * A broadcaster shown on a fixture; a higher priority wins when several are listed.
 */
data class BroadcasterItem(
    val logoDefault: String,
    val logoOnDark: String?,
    val name: String?,
    val priority: Int
)
