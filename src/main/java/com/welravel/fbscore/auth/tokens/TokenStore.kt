/*
 * Suspending contract for reading, replacing and removing the three TokenType tokens.
 */
package com.welravel.fbscore.auth.tokens

public interface TokenStore {
    public suspend fun getToken(type: TokenType): String?
    public suspend fun setTokens(authToken: String?, refreshToken: String?, idToken: String?)

    public suspend fun clearTokens()
}
