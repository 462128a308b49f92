/*
 * Holds one team's lineup: its players, with manager, formation and image optional.
 */
package com.welravel.fbscore.entities

data class TeamLineupsItem(
        val name: String,
        val imageUrl: String?,
        val players: List<LineupsPlayerItem>,
        val manager: String?,
        val formation: String?
)
