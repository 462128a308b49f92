package com.welravel.fbscore.features.match.detail.video

import android.os.Looper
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The match Video tab through MatchVideoViewModel against the API stand-in: the match's videos are loaded. */
@RunWith(RobolectricTestRunner::class)
class MatchVideoTest {
    private val standIn = StandIn()
    private val dispatchers = CoroutineDispatchers(Dispatchers.IO, Dispatchers.Main, Dispatchers.IO, Dispatchers.IO)
    private val store = DataStoreTokenStore(
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(standIn.context.filesDir, "match-video-test.preferences_pb") }
        ), dispatchers
    )
    private val tokens = SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers)
    private val revoke = RevokeTokensUseCase(tokens, store, dispatchers)
    private val editorial = EditorialRepository(
        standIn.service(standIn.client(EditorialAuthInterceptor(standIn.remoteConfig))), Gson()
    )
    private val vm = MatchVideoViewModel(
        Navigator, editorial, standIn.remoteConfig, standIn.prefsManager,
        Auth(store, RefreshTokenUseCase(tokens, store, revoke, dispatchers), revoke),
        OldPrefsHelper(standIn.prefsManager, standIn.prefs), Schedulers.trampoline(), AndroidSchedulers.mainThread(), TestScheduler()
    )

    @After
    fun tearDown() = standIn.close()

    @Test
    fun matchVideosAreLoaded() {
        MatchVideoPollingAction(vm, 9100001L).run()
        for (i in 1..400) { shadowOf(Looper.getMainLooper()).idle(); if (vm.state.videos.isNotEmpty()) break; Thread.sleep(25) }
        assertEquals(1, vm.state.videos.size)
    }
}
