/*
 * Pairs a CMS id with an ad tag; Gson reads the tag from the JSON key android rather than adTag.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigMediaAdTag
import com.google.gson.annotations.SerializedName

class ApiConfigMediaAdTag(
    override val cmsId: String,
    @SerializedName("android")
    override val adTag: String
) : ConfigMediaAdTag
