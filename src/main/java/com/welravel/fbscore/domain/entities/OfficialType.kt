/*
 * Maps official role strings to constants, and Gson matches exactly, so any change in case or
 * spacing in the JSON gives null.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class OfficialType {
    /**
     * Constant names can be renamed without touching the JSON, since only the SerializedName
     * string has to match the JSON.
     */
    @SerializedName("Additional assistant referee 2") ADDITIONAL_ASSISTANT_REFEREE_2,
    @SerializedName("Video Assistant Referee") VIDEO_ASSISTANT_REFEREE,
    @SerializedName("Assistant VAR Official") ASSISTANT_VAR_OFFICIAL,
    @SerializedName("Additional assistant referee 1") ADDITIONAL_ASSISTANT_REFERREE_1,
    @SerializedName("Main") MAIN,
    @SerializedName("Fourth official") FOURTH_OFFICIAL,
    @SerializedName("Lineman 1") LINEMAN_1,
    @SerializedName("Lineman 2") LINEMAN_2
}
