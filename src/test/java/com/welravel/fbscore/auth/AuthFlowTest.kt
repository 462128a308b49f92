/*
 * Runs PKCE sign-in against the OAuth2 endpoints of StandIn's server, using the SignIn wiring. A
 * verifier is saved, the test plays the browser by authorizing with that verifier's S256 challenge
 * and reading the code off the redirect, and HandleAuthFlowResultUseCase exchanges the code for
 * tokens. The tests cover stored tokens and revoke, rejection of a mismatched verifier, and
 * refresh of an expired access token. All four dispatcher slots are Dispatchers.IO, so no
 * coroutine work is queued on the main looper that the blocked test thread never idles.
 */
package com.welravel.fbscore.auth

import android.util.Base64
import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.auth.tokens.TokenType
import com.welravel.fbscore.auth.usecase.HandleAuthFlowResultUseCase
import com.welravel.fbscore.auth.usecase.StartAuthFlowUseCase
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.SkyTokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/** Sign-in with PKCE, token expiry and refresh, and revoke, against the stand-in's OAuth2 service. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * Each test instance gets its own StandIn, closed in tearDown.
     */
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
    private val signIn = SignIn(standIn, "auth-test", dispatchers)
    private val store = signIn.store
    private val tokens = signIn.tokens
    private val revoke = signIn.revoke
    private val auth = signIn.auth

    @After
    fun tearDown() = standIn.close()

    /** The browser step: authorize with the verifier's S256 challenge, read the code off the redirect. */
    private fun authorize(verifier: String): String {
        // The challenge is the base64url of the SHA-256 of the verifier's bytes, with no padding
        // or line wrap.
        val challenge = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
        val url = HttpUrl.get(standIn.server.baseUrl() + "oauth2/authorize").newBuilder()
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", SkyTokenRepository.CLIENT_ID)
            .addQueryParameter("redirect_uri", SkyTokenRepository.REDIRECT_URI)
            .addQueryParameter("code_challenge", challenge)
            .addQueryParameter("code_challenge_method", "S256")
            .build()
        // Redirects are off so the Location header stays readable. The code is the text between
        // "code=" and the next '&' or the end.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
        return response.header("Location")!!.substringAfter("code=").substringBefore('&')
    }

    private fun signIn(): String = runBlocking {
        // The verifier is saved in prefs and read back through codeVerifier to build the
        // challenge. The exchange sends the saved one, so both sides match.
        StartAuthFlowUseCase(standIn.prefsManager).storage.saveCodeVerifier("verifier-0123456789-0123456789-0123456789-0123")
        // getOrThrow turns a failed exchange into a test failure; otherwise the value is the
        // access token.
        HandleAuthFlowResultUseCase(tokens, store, standIn.prefsManager)
            .exchangeCodeForAccessToken(authorize(standIn.prefsManager.codeVerifier!!)).getOrThrow()
    }

    @Test
    fun signInStoresTokensAndRevokeClearsThem() = runBlocking {
        val access = signIn()
        assertTrue(auth.isLoggedIn())
        assertEquals(access, auth.getToken())
        revoke.revokeTokens()
        assertFalse(auth.isLoggedIn())
        // Revoke ends the login and also drops the stored refresh token.
        assertNull(store.getToken(TokenType.REFRESH_TOKEN))
    }

    @Test
    fun wrongVerifierFails() = runBlocking {
        // The saved verifier differs from the one whose challenge went to authorize, so the
        // exchange must fail and nothing is stored.
        StartAuthFlowUseCase(standIn.prefsManager).storage.saveCodeVerifier("another-verifier")
        val result = HandleAuthFlowResultUseCase(tokens, store, standIn.prefsManager)
            .exchangeCodeForAccessToken(authorize("verifier-0123456789-0123456789-0123456789-0123"))
        assertTrue(result.isFailure)
        assertFalse(auth.isLoggedIn())
    }

    @Test
    fun expiredTokenIsRefreshed() = runBlocking {
        // A TTL of -600 issues tokens that expired ten minutes ago. Setting 3600 afterwards makes
        // the refreshed token valid for an hour.
        standIn.server.tokenTtlSeconds(-600)
        val expired = signIn()
        val refreshToken = store.getToken(TokenType.REFRESH_TOKEN)
        standIn.server.tokenTtlSeconds(3600)
        // getToken sees the expiry and refreshes. The new access token is stored, and the refresh
        // token is replaced as well.
        val fresh = auth.getToken()
        assertNotEquals(expired, fresh)
        assertEquals(fresh, store.getToken(TokenType.AUTH_TOKEN))
        assertNotEquals(refreshToken, store.getToken(TokenType.REFRESH_TOKEN))
    }
}
