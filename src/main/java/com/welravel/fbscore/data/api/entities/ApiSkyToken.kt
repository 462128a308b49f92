/*
 * Carries the OAuth-style token response and exposes it as the domain SkyToken.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.SkyToken
import com.google.gson.annotations.SerializedName

/**
 * The annotations map the snake_case JSON keys onto these properties; only idToken is nullable.
 */
data class ApiSkyToken(@SerializedName("access_token")override val accessToken: String,
                       @SerializedName("refresh_token")override val refreshToken: String,
                       @SerializedName("id_token")override val idToken: String?,
                       @SerializedName("token_type")override val tokenType: String,
                       @SerializedName("expires_in")override val expiresIn: Int,
                       override val scope: String) : SkyToken
