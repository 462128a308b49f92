package com.welravel.fbscore.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belralin.icutils.utils.CoroutineDispatchers
import com.google.gson.Gson
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase
import com.welravel.fbscore.data.api.RemoteConfigService
import com.welravel.fbscore.data.local.SSCDatabase
import com.welravel.fbscore.data.repos.EditorialRepository
import com.welravel.fbscore.data.repos.RemoteConfigRepository
import com.welravel.fbscore.data.repos.SkyTokenRepository
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor
import com.welravel.fbscore.data.utils.NetworkRateLimiter
import com.welravel.fbscore.data.utils.SharedPrefsManager
import com.welravel.fbscore.stubs.server.ApiServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.nio.file.Paths

/**
 * The API stand-in started in-process, with the app's Room cache, prefs and remote config
 * repository wired as the NetworkModule factories wire them (minus the connectivity check and the
 * disk cache), every base URL pointing at the stand-in.
 */
class StandIn : AutoCloseable {
    val server = ApiServer().also { it.start(0, Paths.get("../stubs/data")) }
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    val prefs = context.getSharedPreferences("data-test", 0)
    val prefsManager = SharedPrefsManager(prefs)
    val db = Room.inMemoryDatabaseBuilder(context, SSCDatabase::class.java).allowMainThreadQueries().build()
    val remoteConfig = RemoteConfigRepository(
        NetworkRateLimiter(prefsManager),
        service<RemoteConfigService>(OkHttpClient()),
        db.remoteConfigDao()
    )

    /** The editorial API, its auth interceptor reading the remote config. */
    val editorial by lazy { EditorialRepository(service(client(EditorialAuthInterceptor(remoteConfig))), Gson()) }

    fun client(vararg interceptors: Interceptor): OkHttpClient =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    inline fun <reified T> service(client: OkHttpClient): T = Retrofit.Builder()
        .baseUrl(server.baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(T::class.java)

    override fun close() {
        db.close()
        server.stop()
    }
}

/**
 * Sign-in as AuthModule wires it against the stand-in's OAuth2 service: tokens in the DataStore file
 * [name].preferences_pb, refresh and revoke going to the stand-in.
 */
class SignIn(standIn: StandIn, name: String, dispatchers: CoroutineDispatchers) {
    val store = DataStoreTokenStore(
        PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { File(standIn.context.filesDir, "$name.preferences_pb") }
        ), dispatchers
    )
    val tokens = SkyTokenRepository(standIn.service(OkHttpClient()), dispatchers)
    val revoke = RevokeTokensUseCase(tokens, store, dispatchers)
    val auth = Auth(store, RefreshTokenUseCase(tokens, store, revoke, dispatchers), revoke)
}
