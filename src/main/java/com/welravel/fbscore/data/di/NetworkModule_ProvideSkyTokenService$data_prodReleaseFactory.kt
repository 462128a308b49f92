/*
 * Creates SkyTokenService on a client it builds itself, with the shared disk cache and
 * NetworkConnectionInterceptor but no auth interceptor, the same setup as the plain client
 * factory. Its base URL is looked up through the data module's R class, not the app R class used
 * by the football services.
 */
package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.data.R
import com.welravel.fbscore.data.api.SkyTokenService
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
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
class `NetworkModule_ProvideSkyTokenService$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>
) : Factory<SkyTokenService> {

    override fun get(): SkyTokenService {
        val context = contextProvider.get()
        // OkHttpClient.Builder() starts with its own connection pool and dispatcher, so each get()
        // yields a client that shares no connections with the other clients, only the cache.
        val builder = OkHttpClient.Builder()
        builder.cache(SharedOkHttpCache.get(context))
        val connectivityManager =
            context.applicationContext.getSystemService("connectivity") as ConnectivityManager
        builder.addInterceptor(NetworkConnectionInterceptor(connectivityManager))
        val client = builder.build()
        // The base URL is a string resource of its own, so moving the other endpoints never
        // changes where token requests go.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.sky_token_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SkyTokenService::class.java)
    }
}
