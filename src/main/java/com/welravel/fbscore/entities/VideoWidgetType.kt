/*
 * Defines the single video widget type, which Gson reads from the JSON string "video".
 */
package com.welravel.fbscore.entities

import com.google.gson.annotations.SerializedName

enum class VideoWidgetType {
    @SerializedName("video")
    VIDEO
}
