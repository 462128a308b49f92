/*
 * Implements ImageUrls, where Gson maps the JSON keys DEFAULT and ON_DARK onto default and onDark.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ImageUrls
import com.google.gson.annotations.SerializedName

/**
 * default is declared non-null, while onDark may be null.
 */
class ApiTeamImageUrls(
        @SerializedName("DEFAULT") override val default: String,
        @SerializedName("ON_DARK") override val onDark: String?)
    : ImageUrls
