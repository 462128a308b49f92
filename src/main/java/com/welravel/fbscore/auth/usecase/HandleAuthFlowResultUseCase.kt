/*
 * Finishes the authorization-code flow: the code verifier saved earlier in preferences is sent
 * along with the returned code to the token source. On success, the three tokens go into the token
 * store and the access token is handed back to the caller. A missing verifier is checked before
 * the code.
 */
package com.welravel.fbscore.auth.usecase

import com.welravel.fbscore.auth.VerificationFailedException
import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.domain.repos.SkyTokenDataSource
import com.welravel.fbscore.domain.utils.PrefsManager

class HandleAuthFlowResultUseCase(
    private val tokenDataSource: SkyTokenDataSource,
    private val tokenStore: TokenStore,
    private val prefsManager: PrefsManager,
) {
    /**
     * Fails with VerificationFailedException when codeVerifier is null or the code is empty.
     * Otherwise, the exchanged tokens are stored and the access token is returned.
     */
    suspend fun exchangeCodeForAccessToken(codeParam: String): Result<String> =
        prefsManager.codeVerifier?.let { verifier ->
            when {
                codeParam.isEmpty() -> Result.failure(VerificationFailedException())

                else ->
                    runCatching {
                        // Anything thrown by the exchange becomes a failed Result here, so the
                        // tokens are stored only when the exchange succeeds.
                        tokenDataSource.exchangeCode(codeParam, verifier)
                    }.map { token ->
                        tokenStore.setTokens(
                            authToken = token.accessToken,
                            refreshToken = token.refreshToken,
                            idToken = token.idToken,
                        )

                        // The refresh and ID tokens stay in the store. Only the access token is
                        // passed on, for immediate use.
                        token.accessToken
                    }
            }
        }
            ?: Result.failure(VerificationFailedException())
}
