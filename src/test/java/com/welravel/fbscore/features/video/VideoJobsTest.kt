package com.welravel.fbscore.features.video

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.belralin.icutils.utils.CoroutineDispatchers
import com.google.gson.Gson
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import com.welravel.fbscore.data.StandIn
import com.welravel.fbscore.data.repos.EditorialRepository
import com.welravel.fbscore.data.repos.SkyTokenRepository
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.utils.Navigator
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Video tab's jobs through VideoViewModel, with the real repositories against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val store = DataStoreTokenStore(
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(standIn.context.filesDir, "video-test.preferences_pb") }
        ), dispatchers
    )
    private val tokens = SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers)
    private val revoke = RevokeTokensUseCase(tokens, store, dispatchers)
    private val editorial = EditorialRepository(
        standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig))), Gson()
    )
    private val now = Schedulers.trampoline()
    private val vm = VideoViewModel(
        Navigator, editorial, standIn.remoteConfig, standIn.prefsManager,
        Auth(store, RefreshTokenUseCase(tokens, store, revoke, dispatchers), revoke),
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
