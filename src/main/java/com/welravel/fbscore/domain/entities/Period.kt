/*
 * Maps match period strings from JSON to constants, covering regular play, extra time, shootout
 * and abandoned, postponed or cancelled states.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class Period {
    @SerializedName("PreMatch") PRE_MATCH,
    @SerializedName("First Half") H1,
    /**
     * "Half Time" maps to HT here, but MatchEventType maps the same string to HALF_TIME, because
     * each enum is read independently.
     */
    @SerializedName("Half Time") HT,
    @SerializedName("Second Half") H2,
    @SerializedName("Extra Time") ET,
    @SerializedName("Extra First Half") EXTRA_H1,
    @SerializedName("Extra Half Time") EXTRA_HT,
    @SerializedName("Extra Second Half") EXTRA_H2,
    @SerializedName("Full Time") FT,
    @SerializedName("Penalty Shootout") PENALTY,
    @SerializedName("PostMatch") POST_MATCH,
    @SerializedName("Abandoned") ABANDONED,
    @SerializedName("Postponed") POSTPONED,
    @SerializedName("Cancelled") CANCELLED
}
