/*
 * Creates EditorialService on an OkHttp client built here rather than injected, so editorial calls
 * get the editorial auth interceptor and a 10 second read timeout. The client uses the same
 * SharedOkHttpCache disk cache as the other client factories. It is rebuilt, together with the
 * Retrofit proxy, on every get().
 */
package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.EditorialService
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor_Factory
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `NetworkModule_ProvideEditorialService$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>,
    val authInterceptorFactory: EditorialAuthInterceptor_Factory
) : Factory<EditorialService> {

    override fun get(): EditorialService {
        val context = contextProvider.get()
        val authInterceptor = authInterceptorFactory.get()
        val builder = OkHttpClient.Builder()
        builder.cache(SharedOkHttpCache.get(context))
        // 10 second timeout
        builder.readTimeout(10L, TimeUnit.SECONDS)
        // The ConnectivityManager is looked up through applicationContext, so it does not depend
        // on which Context the provider supplies.
        val connectivityManager =
            context.applicationContext.getSystemService("connectivity") as ConnectivityManager
        // OkHttp runs application interceptors in the order they are added. This one handles each
        // request before the auth interceptor, and if it throws, the auth interceptor never runs.
        builder.addInterceptor(NetworkConnectionInterceptor(connectivityManager))
        builder.addInterceptor(authInterceptor)
        val client = builder.build()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.editorial_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(EditorialService::class.java)
    }
}
