/*
 * Carries the result of a player state switch for one video; error may be null.
 */
package com.welravel.fbscore.entities

class SwitchPlayerStateResponse(
    val success: String,
    val videoId: String,
    val state: String,
    val error: String?
)
