/*
 * Creates the Retrofit MatchesService from the injected OkHttp client and the football API base
 * URL, with Gson parsing and RxJava 2 call adapters. Each get() returns a new proxy.
 */
package com.welravel.fbscore.data.di

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.MatchesService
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
 * The constructor takes the client provider first and the context provider second, the reverse of
 * the form and tables factories. The client provider is Dagger's internal Provider type, so
 * positional callers must match both the order and the types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideMatchesService$data_prodReleaseFactory`(
        val clientProvider: dagger.internal.Provider<OkHttpClient>,
        val contextProvider: Provider<Context>
) : Factory<MatchesService> {

    override fun get(): MatchesService {
        val context = contextProvider.get()
        val client = clientProvider.get()
        return Retrofit.Builder()
                .baseUrl(context.getString(R.string.football_api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MatchesService::class.java)
    }
}
