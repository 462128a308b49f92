package com.welravel.fbscore.domain.repos

/**
 * All calls suspend and return Unit, so no token comes back directly.
 */
interface SkyTokenDataSource {

    suspend fun getToken(
        code: String
    )

    suspend fun refreshToken(
        refreshToken: String
    )

    suspend fun exchange(
        idToken: String,
        accessToken: String,
    )
}
