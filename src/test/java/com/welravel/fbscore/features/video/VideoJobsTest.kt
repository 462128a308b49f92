package com.welravel.fbscore.features.video

import com.belralin.icutils.utils.CoroutineDispatchers
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.data.SignIn
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.utils.Navigator
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Video tab's jobs through VideoViewModel, with the real repositories against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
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
        val shown = vm.currentState().videoListing!!.data!!.size
        val observer = VideoViewModelObserver(vm)
        vm.observeBasketVideos("video-football", 2).blockingForEach(observer::onLoadMoreResult)
        assertEquals(shown, vm.currentState().videoListing!!.data!!.size)
        assertEquals(false, vm.currentState().showLoadMoreIndicator)
        vm.observeBasketVideos("no-such-basket", 2).blockingForEach(observer::onLoadMoreResult)
        assertEquals(VideoViewModel.Event.LoadMoreError, vm.events.value!!.content)
    }
}
