/*
 * Models one lineup row, either a player or the manager, with card, goal and substitution data,
 * and builds its accessibility text from the name and each event's description.
 */
package com.welravel.fbscore.entities

import android.content.Context
import com.welravel.fbscore.domain.entities.PlayerPosition

data class LineupsPlayerItem(
    val shirtNumber: String?,
    val playerName: String,
    val position: PlayerPosition?,
    val playerEvents: List<LineupsPlayerEventItem>,
    val isSubstitute: Boolean,
    val isCaptain: Boolean,
    val wasSubbedOnOrOff: Boolean,
    val formationPosition: Int?,
    val redCards: Int,
    val yellowCards: Int,
    val goals: Int,
    val ownGoals: Int,
) {
    /**
     * Name comes first, then the event descriptions; with no events only the name remains.
     */
    fun getContentDescription(context: Context): String =
        listOfNotNull(
            playerName,
            playerEvents.takeIf { it.isNotEmpty() }?.map {
                it.getContentDescription(context)
            },
        ).joinToString()

    companion object {
        // Manager rows carry just a name, with zeros, nulls and false flags elsewhere.
        fun getManagerItem(name: String) = LineupsPlayerItem(
            shirtNumber = null,
            playerName = name,
            position = null,
            playerEvents = emptyList(),
            isSubstitute = false,
            isCaptain = false,
            wasSubbedOnOrOff = false,
            formationPosition = null,
            redCards = 0,
            yellowCards = 0,
            goals = 0,
            ownGoals = 0,
        )
    }
}
