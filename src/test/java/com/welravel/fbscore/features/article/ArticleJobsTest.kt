/*
 * Builds ArticleViewModel over an ArticleMediator, StandIn's editorial repository and a SignIn
 * with its own token file, then feeds it video widget JSON. Interactions with a widget are
 * expected as Navigator events, and loaded widgets as player-state events on vm.events. Both
 * arrive asynchronously, so the tests poll with waitFor.
 */
package com.welravel.fbscore.features.article

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.google.gson.Gson
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.common.mediators.ArticleMediator
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.entities.PlayerState
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.SkyIDLoginEvent
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article screen's jobs through ArticleViewModel and its mediator, against the API stand-in (signed out). */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
    private val editorial = standIn.editorial
    private val mediator = ArticleMediator(
        editorial, standIn.remoteConfig, standIn.prefsManager,
        SignIn(standIn, "article-test", dispatchers).auth,
        OldPrefsHelper(standIn.prefsManager, standIn.prefs), Gson(), dispatchers
    )
    /**
     * Trampoline runs Rx work on the calling thread, so the ViewModel's three scheduler arguments
     * add no thread hops.
     */
    private val now = Schedulers.trampoline()
    private val vm = ArticleViewModel(editorial, mediator, standIn.prefsManager, Navigator, Gson(), dispatchers, now, now, now)

    @After
    fun tearDown() = standIn.close()

    /**
     * Builds video widget JSON for one asset. The state defaults to ready, and "restricted" is
     * also tried below.
     */
    private fun widget(assetId: String, state: String = "ready") =
        """{"type":"video","widget":{"sdcId":"1","assetId":"$assetId","originatorHandle":"brightcove-sport-gb",
        "caption":"Goal","videoType":"vod","sensitive":false,"packageName":"p","state":"$state"}}"""

    /**
     * Idles the main looper and polls up to 200 times, 25 ms apart (about five seconds), returning
     * the first non-null value.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("nothing arrived")
    }

    @Test
    fun videoWidgetPlaysOrAsksToSignIn() {
        // A TestObserver on the shared Navigator subject records the events sent while the test
        // runs.
        val sent = Navigator.eventSubject.test()
        vm.onWebBridgeInteracted(widget("6300000101"))
        assertEquals("6300000101", (waitFor { sent.values().firstOrNull() } as FullscreenVideoEvent).video.id)
        // a gated video asks a signed-out user to sign in, as does a restricted widget
        vm.onWebBridgeInteracted(widget("6300000103"))
        assertEquals(SkyIDLoginEvent, waitFor { sent.values().getOrNull(1) })
        // The same playable asset with its state set to restricted still asks for sign-in.
        vm.onWebBridgeInteracted(widget("6300000101", "restricted"))
        assertEquals(SkyIDLoginEvent, waitFor { sent.values().getOrNull(2) })
    }

    @Test
    fun widgetLoadedSwitchesPlayerState() {
        vm.onWebBridgeLoaded(widget("6300000103"))
        // Loading a gated asset sets the player state to Restricted with that asset id.
        val state = waitFor { vm.events.value }.content as ArticleViewModel.Event.SwitchPlayerStateEvent
        assertEquals(PlayerState.Restricted("6300000103"), state.playerState)
        vm.onWebBridgeLoaded(widget("6300000101"))
        // events holds only its latest value, so this waits until the Ready state replaces
        // Restricted.
        waitFor { (vm.events.value!!.content as ArticleViewModel.Event.SwitchPlayerStateEvent).playerState.takeIf { it is PlayerState.Ready } }
    }
}
