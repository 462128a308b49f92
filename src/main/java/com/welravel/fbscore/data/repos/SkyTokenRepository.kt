package com.welravel.fbscore.data.repos

import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.data.api.SkyTokenService
import com.welravel.fbscore.domain.entities.SkyToken
import com.welravel.fbscore.domain.repos.SkyTokenDataSource
import kotlinx.coroutines.withContext

/**
 * OAuth2 token calls: code exchange (PKCE), refresh and revoke. Client id and redirect uri are the
 * ones the sign-in page is opened with.
 */
class SkyTokenRepository(
    private val service: SkyTokenService,
    private val dispatchers: CoroutineDispatchers
) : SkyTokenDataSource {

    override suspend fun exchangeCode(code: String, codeVerifier: String): SkyToken =
        withContext(dispatchers.ioDispatcher) {
            service.requestToken(GRANT_AUTHORIZATION_CODE, code, REDIRECT_URI, CLIENT_ID, codeVerifier)
        }

    override suspend fun refreshAccessToken(refreshToken: String): SkyToken =
        withContext(dispatchers.ioDispatcher) {
            service.refreshToken(GRANT_REFRESH_TOKEN, refreshToken, CLIENT_ID)
        }

    /**
     * A refused revoke throws, like a failed exchange or refresh.
     */
    override suspend fun revokeToken(token: String) {
        withContext(dispatchers.ioDispatcher) {
            val response = service.revokeToken(token)
            if (!response.isSuccessful) throw IllegalStateException("revoke failed: ${response.code()}")
        }
    }

    companion object {
        const val CLIENT_ID = "YOUR_CLIENT_ID"
        const val REDIRECT_URI = "fbapp://sports.example/auth"
        private const val GRANT_AUTHORIZATION_CODE = "authorization_code"
        private const val GRANT_REFRESH_TOKEN = "refresh_token"
    }
}
