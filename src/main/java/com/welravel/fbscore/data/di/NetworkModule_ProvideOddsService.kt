/*
 * Creates the odds API client for Dagger injection. get() takes a Context and an OkHttpClient from
 * its providers and reads the base URL from a string resource. It then builds a Retrofit instance
 * with Gson conversion and RxJava2 call adapters and returns an OddsService proxy.
 */
package com.welravel.fbscore.data.di

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.OddsService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class `NetworkModule_ProvideOddsService$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>,
    val clientProvider: Provider<OkHttpClient>
) : Factory<OddsService> {

    /**
     * Each call builds a new Retrofit instance and service proxy. The client comes from
     * clientProvider, so whether calls share one client depends on that provider. Retrofit throws
     * if the resource URL is malformed.
     */
    override fun get(): OddsService {
        val context = contextProvider.get()
        val client = clientProvider.get()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.odds_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(OddsService::class.java)
    }
}
