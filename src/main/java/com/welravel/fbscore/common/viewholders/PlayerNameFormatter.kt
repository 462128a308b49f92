package com.welravel.fbscore.common.viewholders

import android.content.Context
import com.welravel.fbscore.entities.FixtureCardItem

/**
 * A goal as the match card lists it beside its scorer: the goal's time followed by the goal label
 * (goalText starts with a space, e.g. "45' Goals"). A goal carries no sent-off part, so
 * sentOffText is not used here; it is PlayerNameFormatter's.
 */
fun FixtureCardItem.GoalEvent.withGoalText(goalText: String, sentOffText: String): String =
    time + goalText

/**
 * The plain-text form of one player's events for the match card's content descriptions: the name,
 * the goals with their label, then the sending-off time with its label, e.g.
 * "Kane 12' Goals, 45' Goals, 80' Sent off".
 */
class PlayerNameFormatter(
    val context: Context,
    private val goalText: String,
    private val sentOffText: String
) : (FixtureCardItem.PlayerEvents) -> CharSequence {
    override fun invoke(playerEvents: FixtureCardItem.PlayerEvents): CharSequence {
        val parts = playerEvents.goals.map { it.withGoalText(goalText, sentOffText) } +
            listOfNotNull(playerEvents.sentOff?.let { it.time + sentOffText })
        return (playerEvents.name + " " + parts.joinToString(", ")).trim()
    }
}
