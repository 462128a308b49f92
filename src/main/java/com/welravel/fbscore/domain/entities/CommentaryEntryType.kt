/*
 * Classifies commentary events; Gson sets each constant from the exact feed string above it, and
 * any string not listed yields null, which CommentaryEntry.type allows.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class CommentaryEntryType {
    /**
     * The "end N" codes map by number: end 1 is half time, end 2 full time, end 3 and end 4 the
     * extra-time breaks.
     */
    @SerializedName("end 2")
    FULL_TIME,
    @SerializedName("yellow card")
    BOOKING,
    @SerializedName("red card")
    DISMISSAL,
    @SerializedName("start")
    KICKOFF,
    @SerializedName("end 1")
    HALF_TIME,
    @SerializedName("end 3")
    EXTRA_HALF_TIME,
    @SerializedName("end 4")
    EXTRA_FULL_TIME,
    @SerializedName("goal")
    GOAL,
    @SerializedName("penalty lost")
    PENALTY_LOST,
    @SerializedName("penalty miss")
    PENALTY_MISS,
    @SerializedName("penalty saved")
    PENALTY_SAVED,
    @SerializedName("penalty won")
    PENALTY_WON,
    @SerializedName("own goal")
    OWN_GOAL,
    @SerializedName("substitution")
    SUBSTITUTION,
    @SerializedName("corner")
    CORNER,
    @SerializedName("free kick won")
    FREE_KICK_WON,
    @SerializedName("free kick lost")
    FREE_KICK_LOST,
    @SerializedName("offside")
    OFFSIDE,
    @SerializedName("attempt saved")
    SHOT_ON_TARGET_ATTEMPT_SAVED,
    @SerializedName("attempt blocked")
    SHOT_ON_TARGET_ATTEMPT_BLOCKED,
    @SerializedName("miss")
    SHOT_OFF_TARGET
}
