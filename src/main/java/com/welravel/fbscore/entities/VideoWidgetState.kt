/*
 * Lists the load states a video widget can be in.
 */
package com.welravel.fbscore.entities

import com.google.gson.annotations.SerializedName

enum class VideoWidgetState {
    /**
     * Gson matches the lowercase JSON strings in these annotations rather than the constant names.
     */
    @SerializedName("loading")
    LOADING,
    @SerializedName("ready")
    READY,
    @SerializedName("restricted")
    RESTRICTED,
    @SerializedName("failed")
    FAILED
}
