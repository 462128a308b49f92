/*
 * Creates the Retrofit CommentaryService on the OkHttp client from clientProvider, aimed at the
 * football API base URL. Bodies are converted with Gson and calls are adapted to RxJava 2 types.
 * Every get() builds a fresh Retrofit instance and proxy.
 */
package com.welravel.fbscore.data.di

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.CommentaryService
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
class `NetworkModule_ProvideCommentaryService$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>,
    val clientProvider: Provider<OkHttpClient>
) : Factory<CommentaryService> {

    override fun get(): CommentaryService {
        val context = contextProvider.get()
        val client = clientProvider.get()
        // Retrofit rejects a base URL whose path does not end in a slash, so the resource value
        // must keep its trailing slash or build() throws.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.football_api_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CommentaryService::class.java)
    }
}
