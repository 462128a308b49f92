/*
 * Maps JSON goal type strings to constants, so "Own" reads as OWN_GOAL and any unlisted string
 * reads as null.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class GoalDetailsType {
    @SerializedName("Goal") GOAL,
    @SerializedName("Own") OWN_GOAL,
    @SerializedName("Penalty") PENALTY
}
