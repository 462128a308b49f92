package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.io.File
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideOkhttpClient$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>
) : Factory<OkHttpClient> {

    /**
     * The plain client has a disk cache and the connectivity interceptor but no auth interceptor,
     * and each call builds a new client with its own Cache object.
     */
    override fun get(): OkHttpClient {
        val context = contextProvider.get()
        val builder = OkHttpClient.Builder()
        builder.cache(Cache(File(context.cacheDir, "OkHttpCache"), 10L * 1024 * 1024))
        val connectivityManager =
            context.applicationContext.getSystemService("connectivity") as ConnectivityManager
        builder.addInterceptor(NetworkConnectionInterceptor(connectivityManager))
        return builder.build()
    }
}
