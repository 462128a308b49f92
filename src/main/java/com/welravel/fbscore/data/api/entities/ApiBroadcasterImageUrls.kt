/*
 * Broadcaster logo URLs implementing ImageUrls.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ImageUrls
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys DEFAULT and MONO onto default and onDark.
 */
data class ApiBroadcasterImageUrls(@SerializedName("DEFAULT") override val default: String,
                                   @SerializedName("MONO") override val onDark: String?) : ImageUrls
