/*
 * Builds MatchVideoViewModel over StandIn's editorial repository, remote config and prefs, plus
 * the Auth of a SignIn. It runs one MatchVideoPollingAction for match 9100001 and waits for the
 * video list to fill. Work posted to the main looper only runs under Robolectric when that looper
 * is idled, so the test idles it between short sleeps.
 */
package com.welravel.fbscore.features.match.detail.video

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.utils.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match Video tab through MatchVideoViewModel against the API stand-in: the match's videos are loaded. */
@RunWith(RobolectricTestRunner::class)
class MatchVideoTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
    /**
     * The last scheduler is a TestScheduler that is never advanced, so nothing scheduled on it
     * fires during the test.
     */
    private val vm = MatchVideoViewModel(
        Navigator, standIn.editorial, standIn.remoteConfig, standIn.prefsManager,
        SignIn(standIn, "match-video-test", dispatchers).auth,
        OldPrefsHelper(standIn.prefsManager, standIn.prefs), Schedulers.trampoline(), AndroidSchedulers.mainThread(), TestScheduler()
    )

    @After
    fun tearDown() = standIn.close()

    @Test
    fun matchVideosAreLoaded() {
        MatchVideoPollingAction(vm, 9100001L).run()
        // Idles the main looper and checks up to 400 times, 25 ms apart (about ten seconds),
        // leaving as soon as videos arrive; the assertion then requires exactly one.
        for (i in 1..400) { shadowOf(Looper.getMainLooper()).idle(); if (vm.state.videos.isNotEmpty()) break; Thread.sleep(25) }
        assertEquals(1, vm.state.videos.size)
    }
}
