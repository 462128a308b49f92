/*
 * Adds authentication and platform headers to each request passing through this OkHttp
 * interceptor. Every intercept blocks its thread while it asks for a fresh remote config and waits
 * for one that carries credentials. It then copies the request, adds three headers, and passes the
 * copy down the chain.
 */
package com.welravel.fbscore.data.utils

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EditorialAuthInterceptor(
    private val remoteConfigDataSource: RemoteConfigDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Waits for the first remote config that carries credentials; any failure yields no credentials
        val publishingAuth = runBlocking(EmptyCoroutineContext) {
            try {
                // forceRefresh = true is passed on every intercepted request, not once per
                // session.
                remoteConfigDataSource.remoteConfigFlow(
                    forceRefresh = true
                ).filter {
                    it.data?.credentials != null
                }.map {
                    // The filter guarantees credentials is non-null here, but condatis itself may
                    // still be null.
                    it.data?.credentials?.condatis
                }.first()
            } catch (error: Throwable) {
                null
            }
        }
        val authRequest: Request.Builder = chain.request().newBuilder()

        // When no credentials were found, the header is still sent, with an empty value. addHeader
        // appends rather than replaces, so any Authorization header already on the request stays
        // beside this one.
        authRequest.addHeader(
            KEY_AUTH,
            publishingAuth?.authHeader ?: ""
        )
        authRequest.addHeader(
            KEY_X_SKY_GDP_PROPOSITION,
            EDITORIAL_X_SKY_GDP_PROPOSITION_VALUE
        )
        authRequest.addHeader(KEY_X_SKY_GDP_PLATFORM, VALUE_X_SKY_GDP_PLATFORM)
        return chain.proceed(authRequest.build())
    }

    companion object {
        const val KEY_AUTH = "Authorization"
        const val KEY_X_SKY_GDP_PROPOSITION = "X-SkyGDP-Proposition"
        const val KEY_X_SKY_GDP_PLATFORM = "X-SkyGDP-Platform"
        const val EDITORIAL_X_SKY_GDP_PROPOSITION_VALUE = "scorecentreapp"
        const val VALUE_X_SKY_GDP_PLATFORM = "android"
    }
}
