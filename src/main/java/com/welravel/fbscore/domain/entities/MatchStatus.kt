/*
 * Maps lowercase JSON status strings to constants, and because Gson matching is case-sensitive,
 * "Live" yields null rather than LIVE.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class MatchStatus {
    @SerializedName("fixture") FIXTURE,
    @SerializedName("live") LIVE,
    @SerializedName("result") RESULT,
    @SerializedName("postponed") POSTPONED,
    @SerializedName("abandoned") ABANDONED,
    @SerializedName("suspended") SUSPENDED
}
