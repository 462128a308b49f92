/*
 * Creates RemoteConfigService on the injected client with Gson and RxJava 2 adapters. It is aimed
 * at the remote config base URL resource rather than the football API one, so the two hosts are
 * configured separately.
 */
package com.welravel.fbscore.data.di

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.RemoteConfigService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * As in the matches factory, the client provider comes first and is Dagger's internal Provider,
 * while the context provider is the javax.inject type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory`(
        val clientProvider: dagger.internal.Provider<OkHttpClient>,
        val contextProvider: Provider<Context>
) : Factory<RemoteConfigService> {

    override fun get(): RemoteConfigService {
        val context = contextProvider.get()
        val client = clientProvider.get()
        return Retrofit.Builder()
                .baseUrl(context.getString(R.string.remote_config_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RemoteConfigService::class.java)
    }
}
