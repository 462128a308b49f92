/*
 * Names the two video players. Gson maps each one to its lowercase serialized name.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class VideoPlatformPlayer {
    @SerializedName("velmenix") VELMENIX,
    @SerializedName("brightcove") BRIGHTCOVE
}
