/*
 * Builds an OkHttp client with the shared disk cache and NetworkConnectionInterceptor, as the
 * plain client factory does, plus the Opta auth interceptor. It returns the client itself, not a
 * service. No timeout is set, so OkHttp's defaults apply, and a new client is built on each get().
 */
package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
import com.welravel.fbscore.data.utils.OptaAuthInterceptor_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideOptaOkHttpClient$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>,
    val authInterceptorFactory: OptaAuthInterceptor_Factory
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val context = contextProvider.get()
        val authInterceptor = authInterceptorFactory.get()
        val builder = OkHttpClient.Builder()
        builder.cache(SharedOkHttpCache.get(context))
        val connectivityManager =
            context.applicationContext.getSystemService("connectivity") as ConnectivityManager
        builder.addInterceptor(NetworkConnectionInterceptor(connectivityManager))
        // Added after the connection interceptor, so it sees each request only once that
        // interceptor has passed it on.
        builder.addInterceptor(authInterceptor)
        return builder.build()
    }
}
