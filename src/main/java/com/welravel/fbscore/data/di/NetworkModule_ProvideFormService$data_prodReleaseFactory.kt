/*
 * Creates the Retrofit FormService on the injected OkHttp client, with Gson conversion and RxJava
 * 2 call adapters. A new Retrofit instance is built on each get().
 */
package com.welravel.fbscore.data.di

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.FormService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideFormService$data_prodReleaseFactory`(
        val contextProvider: Provider<Context>,
        val clientProvider: Provider<OkHttpClient>
) : Factory<FormService> {

    override fun get(): FormService {
        val context = contextProvider.get()
        val client = clientProvider.get()
        // The football_api_base_url resource also feeds the commentary, matches, tables and teams
        // services, so editing it moves all five endpoints together. Its value needs a trailing
        // slash for Retrofit.
        return Retrofit.Builder()
                .baseUrl(context.getString(R.string.football_api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FormService::class.java)
    }
}
