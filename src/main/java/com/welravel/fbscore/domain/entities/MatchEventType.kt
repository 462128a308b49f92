/*
 * Maps event type strings from JSON to the constants held by Event.type, and Gson matching is
 * exact and case-sensitive.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class MatchEventType {
    @SerializedName("Kick Off") KICK_OFF,
    @SerializedName("Half Time") HALF_TIME,
    @SerializedName("Second Half Start") SECOND_HALF_STARTED,
    @SerializedName("Full Time") FULL_TIME,
    /**
     * The same "Extra Half Time" string maps to EXTRA_HT in Period, so the two enums cannot be
     * converted into each other by constant name.
     */
    @SerializedName("Extra Half Time") EXTRA_TIME_HALF_TIME,
    @SerializedName("Extra Full Time") EXTRA_TIME_FULL_TIME,
    @SerializedName("Goal") GOAL,
    @SerializedName("Yellow Card") YELLOW_CARD,
    @SerializedName("Red Card") RED_CARD,
    @SerializedName("Substitution") SUBSTITUTION,
    @SerializedName("Missed Penalty") MISSED_PENALTY
}
