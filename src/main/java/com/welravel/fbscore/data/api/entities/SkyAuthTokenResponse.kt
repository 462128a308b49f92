/*
 * Reads access_token and token_type from the JSON reply into token and tokenType.
 */
package com.welravel.fbscore.data.api.entities

import com.google.gson.annotations.SerializedName

data class SkyAuthTokenResponse(@SerializedName("access_token")val token: String, @SerializedName("token_type")val tokenType: String)
