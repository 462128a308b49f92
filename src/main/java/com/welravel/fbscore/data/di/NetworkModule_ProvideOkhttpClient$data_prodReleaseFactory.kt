package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideOkhttpClient$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>
) : Factory<OkHttpClient> {

    /**
     * The plain client has a disk cache and the connectivity interceptor but no auth interceptor,
     * and each call builds a new client over the app's one shared Cache.
     */
    override fun get(): OkHttpClient {
        val context = contextProvider.get()
        val builder = OkHttpClient.Builder()
        builder.cache(SharedOkHttpCache.get(context))
        val connectivityManager =
            context.applicationContext.getSystemService("connectivity") as ConnectivityManager
        builder.addInterceptor(NetworkConnectionInterceptor(connectivityManager))
        return builder.build()
    }
}
