package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * A player's place in a line-up, as the matches API sends it.
 */
enum class PlayerPosition {
    @SerializedName("Goalkeeper") GOALKEEPER,
    @SerializedName("Defender") DEFENDER,
    @SerializedName("Midfielder") MIDFIELDER,
    @SerializedName("Striker") STRIKER,
    @SerializedName("Substitute") SUBSTITUTE
}
