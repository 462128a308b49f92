/*
 * Creates Retrofit service proxies that parse JSON with Moshi and return RxJava2 types. init must
 * run before getService is called without a client, since init builds the shared default
 * OkHttpClient with a disk cache and the given interceptors. getService reuses one Retrofit per
 * base URL for that default client, but builds a new one on each call that supplies its own
 * client.
 */
package com.cysanix.network2.core

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import java.io.File

object ICNetwork {

    @PublishedApi
    internal lateinit var defaultClient: OkHttpClient

    // One Retrofit instance per base URL
    @PublishedApi
    internal val retrofits = mutableMapOf<String, Retrofit>()

    fun init(
        cacheDir: File,
        interceptors: List<Interceptor> = emptyList()
    ) {
        // A second call replaces the default client, but Retrofits already cached keep the client
        // they were built with.
        defaultClient = getDefaultClient(cacheDir, interceptors)
    }

    inline fun <reified T> getService(
        url: String,
        client: OkHttpClient? = null
    ): T {
        val actualClient = client ?: run {
            applyPreconditions()
            defaultClient
        }

        // Only Retrofits on the default client are cached by URL; a caller-supplied client gets
        // its own Retrofit.
        val build = {
            Retrofit.Builder()
                .baseUrl(url)
                .client(actualClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        val retrofit = if (client == null) retrofits.getOrPut(url, build) else build()

        return retrofit.create()
    }

    @PublishedApi
    internal fun applyPreconditions() {
        require(::defaultClient.isInitialized) {
            "Must call ICNetwork.init() to perform any network operations"
        }
    }

    private fun getDefaultClient(cacheDir: File, interceptors: List<Interceptor>): OkHttpClient {
        val cache = Cache(
            File(cacheDir, "OkHttpCache"), megabytes(50))
        val builder = OkHttpClient.Builder()
            .cache(cache)

        interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }

        return builder.build()
    }

    /**
     * Long multiplication keeps large sizes from overflowing Int; for example, 50 gives 52,428,800
     * bytes.
     */
    private fun megabytes(n: Int) = n * 1024L * 1024L

}
