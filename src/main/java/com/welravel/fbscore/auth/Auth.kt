/*
 * Hands out the stored auth token, refreshing it through the refresh use case when it is missing
 * or expired, and reports login state from the stored token alone. Both blocking methods run their
 * work under runBlocking and turn any thrown error into null or false.
 */
package com.welravel.fbscore.auth

import com.auth0.android.jwt.JWT
import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.auth.tokens.TokenType
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import kotlinx.coroutines.runBlocking

class Auth(
    private val tokenStore: TokenStore,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    val revokeTokensUseCase: RevokeTokensUseCase,
) {

    // Returns the stored token, refreshing it first when it is missing or expired.
    fun getToken(): String? = try {
        runBlocking {
            var token = tokenStore.getToken(TokenType.AUTH_TOKEN)

            var jwtToken = token?.replace("Bearer ", "", ignoreCase = true)
            // Expiry is checked with a 300-second leeway, and a token the JWT parser cannot decode
            // throws here, so the call ends as null rather than refreshing.
            if ((jwtToken.isNullOrEmpty() || JWT(jwtToken).isExpired(5 * 60))) {
                token = refreshToken()
            }

            token
        }
    } catch (throwable: Throwable) {
        null
    }

    fun isLoggedIn(): Boolean = try {
        runBlocking {
            val token = tokenStore.getToken(TokenType.AUTH_TOKEN)

            !(token.isNullOrEmpty())
        }
    } catch (throwable: Throwable) {
        false
    }

    suspend fun refreshToken(): String? = refreshTokenUseCase.refreshToken().let {
        if (it.isFailure) null
        else it.getOrNull()
    }
}
