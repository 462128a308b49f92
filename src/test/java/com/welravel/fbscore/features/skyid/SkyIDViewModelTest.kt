package com.welravel.fbscore.features.skyid

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.SkyTokenRepository
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.PopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** The account screen: signed in, sign out revokes the tokens at the stand-in and leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class SkyIDViewModelTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
    private val store = DataStoreTokenStore(
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(standIn.context.filesDir, "skyid-test.preferences_pb") }
        ), dispatchers
    )
    private val tokens = SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers)
    private val revoke = RevokeTokensUseCase(tokens, store, dispatchers)
    private val auth = Auth(store, RefreshTokenUseCase(tokens, store, revoke, dispatchers), revoke)

    @After
    fun tearDown() = standIn.close()

    @Test
    fun signOut() {
        runBlocking { store.setTokens("Bearer access", "refresh", "id") }
        assertTrue(auth.isLoggedIn())
        val sent = mutableListOf<NavigationEvent>()
        val subscription = Navigator.eventSubject.subscribe { sent += it }

        SkyIDViewModel(Navigator, auth).logout()
        // the revoke runs on IO, the navigation back on the main looper
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        subscription.dispose()

        assertEquals(listOf(PopEvent), sent)
        assertFalse(auth.isLoggedIn())
    }
}
