/*
 * Holds realm, app id and API key; Gson fills the last two from the androidAppId and androidApiKey
 * JSON keys.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigOptaCredentials
import com.google.gson.annotations.SerializedName

class ApiConfigOptaCredentials(
    override val realm: String,
    @SerializedName("androidAppId")
    override val appId: String,
    @SerializedName("androidApiKey")
    override val apiKey: String
) : ConfigOptaCredentials
