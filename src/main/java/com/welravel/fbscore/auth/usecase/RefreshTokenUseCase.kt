/*
 * Obtains a new access token from the stored refresh token on the default dispatcher. Success
 * stores the whole returned token set. Either way the refresh cannot happen, RevokeTokensUseCase
 * discards the current tokens and the result is a RefreshFailedException, so callers always see a
 * Result.
 */
package com.welravel.fbscore.auth.usecase

import com.welravel.fbscore.auth.RefreshFailedException
import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.auth.tokens.TokenType
import com.welravel.fbscore.domain.repos.SkyTokenDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.withContext

class RefreshTokenUseCase(
    private val tokenDataSource: SkyTokenDataSource,
    private val tokenStore: TokenStore,
    private val revokeTokensUseCase: RevokeTokensUseCase,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend fun refreshToken(): Result<String> =
        withContext(dispatchers.defaultDispatcher) {
            val refreshToken = tokenStore.getToken(TokenType.REFRESH_TOKEN)

            // With no refresh token, the access token may still be stored. Revoking first means it
            // is not left behind after the failure.
            if (refreshToken == null) {
                revokeTokensUseCase.revokeTokens()

                return@withContext Result.failure(RefreshFailedException())
            }

            // getOrNull folds a thrown error into null. This lets the single revoke branch below
            // handle every failed refresh.
            runCatching {
                tokenDataSource.refreshAccessToken(refreshToken)
            }
                .getOrNull()
                ?.let { token ->
                    tokenStore.setTokens(token.accessToken, token.refreshToken, token.idToken)

                    Result.success(token.accessToken)
                }
                ?: run {
                    revokeTokensUseCase.revokeTokens()

                    Result.failure(RefreshFailedException())
                }
        }
}
