/*
 * Names the app areas an advert can target; Gson reads each from the exact JSON string shown, and
 * an unlisted string becomes null.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class AdvertFeature {
    @SerializedName("banner")
    BANNER,
    @SerializedName("scores")
    SCORES,
    @SerializedName("team")
    TEAM,
    @SerializedName("news")
    NEWS,
    @SerializedName("video")
    VIDEO,
    @SerializedName("matchNews")
    MATCH_NEWS,
    @SerializedName("matchVideo")
    MATCH_VIDEO
}
