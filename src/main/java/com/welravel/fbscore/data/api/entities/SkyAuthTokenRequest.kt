/*
 * Carries the code and client details for a token request, with snake_case JSON keys mapped from
 * camelCase properties.
 */
package com.welravel.fbscore.data.api.entities

import com.google.gson.annotations.SerializedName

data class SkyAuthTokenRequest(
    val code: String,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("client_id")
    val clientId: String
)
