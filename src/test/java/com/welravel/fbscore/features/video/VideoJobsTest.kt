/*
 * Tests the Video tab: VideoViewModel on its own, and the whole app started by StartHost.
 * Unconfined dispatchers and trampoline schedulers let the view-model test read state right after
 * each call. In the app test an inline Brightcove player hands off to BrightcoveVideoActivity. The
 * test moves both activities through their lifecycles with Robolectric controllers and returns the
 * result before the list resumes.
 */
package com.welravel.fbscore.features.video

import android.app.Activity
import android.view.View
import com.belralin.icutils.utils.CoroutineDispatchers
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.R
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Video tab's jobs through VideoViewModel, with the real repositories against the API stand-in, and from the app's start: inline play and the full-screen player. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val standIn = StandIn()
    /**
     * Unconfined coroutines run on the calling thread until they first suspend.
     */
    private val dispatchers = CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Trampoline runs Rx work on the current thread; it is passed as both schedulers of the view
     * model.
     */
    private val now = Schedulers.trampoline()
    private val vm = VideoViewModel(
        Navigator, standIn.editorial, standIn.remoteConfig, standIn.prefsManager,
        SignIn(standIn, "video-test", dispatchers).auth,
        OldPrefsHelper(standIn.prefsManager, standIn.prefs), dispatchers, now, now
    )

    @After
    fun tearDown() = standIn.close()

    @Test
    fun loadMoreAppendsOrReportsError() {
        vm.initialLoad("video-football")
        // The size after the first load is the baseline for the load-more check.
        val shown = vm.currentState().videoListing!!.data!!.size
        val observer = VideoViewModelObserver(vm)
        // blockingForEach subscribes on the test thread and hands each emission to the observer,
        // as the fragment would. The asserts expect page 2 of this basket to add no rows and to
        // turn off the indicator.
        vm.observeBasketVideos("video-football", 2).blockingForEach(observer::onLoadMoreResult)
        assertEquals(shown, vm.currentState().videoListing!!.data!!.size)
        assertEquals(false, vm.currentState().showLoadMoreIndicator)
        // An unknown basket makes the load fail, which the observer turns into a LoadMoreError
        // event.
        vm.observeBasketVideos("no-such-basket", 2).blockingForEach(observer::onLoadMoreResult)
        assertEquals(VideoViewModel.Event.LoadMoreError, vm.events.value!!.content)
    }

    @Test
    @Config(shadows = [StartHost.OnlineConnectivity::class])
    fun inlineVideoGoesFullScreenAndBackPlaysOnInItsRowFromTheReturnedPosition() = StartHost().start().use { host ->
        host.app.prefsManager.setOnboardingFinished() // onboarding done
        val main = host.launch()
        host.answerConsent(main) // all accepted, as a new user may
        main.binding.bottomNavigation.selectedItemId = R.id.videosFragment
        // The pager can hold several VideoFragments, so only the resumed one is taken as the
        // visible tab.
        val tab = { (main.supportFragmentManager.primaryNavigationFragment as? VideoPagerFragment)?.childFragmentManager?.fragments?.filterIsInstance<VideoFragment>()?.firstOrNull { it.isResumed } }
        host.settle { tab()?.binding?.videosList?.findViewHolderForAdapterPosition(0) is BrightcoveViewHolder }
        val row = tab()!!.binding!!.videosList.findViewHolderForAdapterPosition(0) as BrightcoveViewHolder

        // a tap plays the video in its row; the player's full-screen control opens the full-screen player
        row.binding.editorialItem.root.performClick()
        // The tap adds a BrightcoveExoPlayerVideoView as the container's first child, and the test
        // waits until it plays.
        host.settle { (row.binding.playerContainer.getChildAt(0) as? BrightcoveExoPlayerVideoView)?.isPlaying == true }
        val player = row.binding.playerContainer.getChildAt(0) as BrightcoveExoPlayerVideoView
        // Emitting enterFullScreen makes the app start the full-screen activity for a result; the
        // shadow captures that intent.
        player.eventEmitter.emit("enterFullScreen")
        val started = shadowOf(main).nextStartedActivityForResult
        // The list's activity is paused and stopped, as when another activity covers it, and its
        // controller is kept for later.
        val screen = host.controllers.last().pause().stop()
        val fullScreen = Robolectric.buildActivity(BrightcoveVideoActivity::class.java, started.intent).setup()
        fullScreen.get().binding.videoView.seekTo(7000) // watched on to 7 s
        fullScreen.get().onBackPressed()
        // Back sets RESULT_OK for the list to read.
        assertEquals(Activity.RESULT_OK, shadowOf(fullScreen.get()).resultCode)
        fullScreen.pause().stop().destroy()

        // back in the list the row plays on from where the full-screen player was left
        screen.restart()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(fullScreen.get()).resultIntent)
        screen.resume()
        host.settle { true }
        // The row keeps the same player instance and moves it to the returned position, rather
        // than making a new player.
        assertSame(player, row.binding.playerContainer.getChildAt(0))
        assertTrue(player.isPlaying)
        assertEquals(7000, player.currentPosition)
        // The editorial preview stays hidden while the inline player is shown.
        assertEquals(View.INVISIBLE, row.binding.editorialItem.root.visibility)
    }
}
