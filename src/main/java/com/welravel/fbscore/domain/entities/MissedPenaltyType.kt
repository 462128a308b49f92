/*
 * Maps the lowercase JSON strings "saved" and "missed" to constants.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class MissedPenaltyType {
    @SerializedName("saved") SAVED,
    @SerializedName("missed") MISSED
}
