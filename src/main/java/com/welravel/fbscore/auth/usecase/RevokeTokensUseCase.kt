/*
 * Signs the user out on the IO dispatcher. It asks the remote source to revoke each stored token,
 * then empties the local token store.
 */
package com.welravel.fbscore.auth.usecase

import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.auth.tokens.TokenType
import com.welravel.fbscore.domain.repos.SkyTokenDataSource
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.withContext

class RevokeTokensUseCase(
    private val tokenDataSource: SkyTokenDataSource,
    private val tokenStore: TokenStore,
    private val dispatchers: CoroutineDispatchers,
) {
    suspend fun revokeTokens() {
        withContext(dispatchers.ioDispatcher) {
            val accessToken = tokenStore.getToken(TokenType.AUTH_TOKEN)
            val refreshToken = tokenStore.getToken(TokenType.REFRESH_TOKEN)

            // Each revoke is wrapped on its own and its failure is ignored. A rejected call cannot
            // stop the other token's revoke or the local clear.
            listOfNotNull(accessToken, refreshToken).forEach { token ->
                runCatching {
                    tokenDataSource.revokeToken(token)
                }
            }

            tokenStore.clearTokens()
        }
    }
}
