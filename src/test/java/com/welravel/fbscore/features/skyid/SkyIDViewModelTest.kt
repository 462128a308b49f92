/*
 * Signs in by writing tokens into the store of a SignIn built on the StandIn, then calls logout on
 * a new SkyIDViewModel and waits for its navigation. The wait idles the main looper until the
 * first event arrives, for up to 10 seconds. The test then expects exactly one PopEvent and an
 * Auth that reports being logged out.
 */
package com.welravel.fbscore.features.skyid

import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.PopEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The account screen: signed in, sign out revokes the tokens at the stand-in and leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class SkyIDViewModelTest {
    private val standIn = StandIn()
    /**
     * IO for every dispatcher keeps the token work off the main looper.
     */
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.IO, Dispatchers.IO)
    private val signIn = SignIn(standIn, "skyid-test", dispatchers)
    private val store = signIn.store
    private val auth = signIn.auth

    @After
    fun tearDown() = standIn.close()

    @Test
    fun signOut() {
        // runBlocking because setTokens suspends; isLoggedIn must be true before logout for the
        // final check to mean anything.
        runBlocking { store.setTokens("Bearer access", "refresh", "id") }
        assertTrue(auth.isLoggedIn())
        val sent = mutableListOf<NavigationEvent>()
        val subscription = Navigator.eventSubject.subscribe { sent += it }

        SkyIDViewModel(Navigator, auth).logout()
        // the revoke runs on IO, the navigation back on the main looper
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        // Stops at the first event or at the deadline; anything sent after dispose is not
        // recorded.
        while (sent.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        subscription.dispose()

        assertEquals(listOf(PopEvent), sent)
        assertFalse(auth.isLoggedIn())
    }
}
