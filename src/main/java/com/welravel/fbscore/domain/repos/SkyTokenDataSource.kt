/*
 * Exchanges a code and codeVerifier for a SkyToken, refreshes a SkyToken from a refresh token, and
 * revokes a given token. Revoking returns nothing.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.SkyToken

/**
 * All calls suspend; a failed call throws.
 */
interface SkyTokenDataSource {

    suspend fun exchangeCode(
        code: String,
        codeVerifier: String
    ): SkyToken

    suspend fun refreshAccessToken(
        refreshToken: String
    ): SkyToken

    suspend fun revokeToken(
        token: String,
    )
}
