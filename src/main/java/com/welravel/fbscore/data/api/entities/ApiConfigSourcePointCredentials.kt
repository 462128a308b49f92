/*
 * Holds account id, property name, property id and pmId; Gson reads all but accountId from
 * android-prefixed JSON keys.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigSourcePointCredentials
import com.google.gson.annotations.SerializedName

class ApiConfigSourcePointCredentials(
    override val accountId: Int,
    @SerializedName("androidPropertyName")
    override val propertyName: String,
    @SerializedName("androidPropertyId")
    override val propertyId: Int,
    @SerializedName("androidPmId")
    override val pmId: String
) : ConfigSourcePointCredentials
