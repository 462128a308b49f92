package com.welravel.fbscore.data.di

import android.content.Context
import android.net.ConnectivityManager
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.SkyIDService
import com.welravel.fbscore.data.utils.NetworkConnectionInterceptor
import com.welravel.fbscore.data.utils.SkyIdAuthInterceptor
import com.welravel.fbscore.data.utils.SkyIdAuthInterceptor_Factory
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
class `NetworkModule_ProvideSkyIDService$data_prodReleaseFactory`(
    val contextProvider: Provider<Context>,
    interceptorProvider: SkyIdAuthInterceptor_Factory
) : Factory<SkyIDService> {

    /**
     * Stored as a Provider, so get() requests the interceptor only when the service is built.
     */
    val interceptorProvider: Provider<SkyIdAuthInterceptor> = interceptorProvider

    override fun get(): SkyIDService {
        val context = contextProvider.get()
        val skyIdAuthInterceptor = interceptorProvider.get()
        // The application context is used so the manager does not keep a shorter-lived context.
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unlike the odds service, this client is built here, so every get() creates a new client;
        // all the app's clients share one Cache over the "OkHttpCache" directory. Interceptors run in the order
        // added: the connectivity check sees the request before the auth interceptor.
        val client = OkHttpClient.Builder()
            .cache(SharedOkHttpCache.get(context))
            .addInterceptor(NetworkConnectionInterceptor(connectivityManager))
            .addInterceptor(skyIdAuthInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.sky_id_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(SkyIDService::class.java)
    }
}
