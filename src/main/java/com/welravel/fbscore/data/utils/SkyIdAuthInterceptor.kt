/*
 * Adds an Authorization header to every outgoing OkHttp request, with its value taken from the
 * remote config after a forced refresh. The calling thread blocks until that config yields
 * credentials or fails.
 */
package com.welravel.fbscore.data.utils

import com.welravel.fbscore.domain.entities.ConfigBasicCredentials
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class SkyIdAuthInterceptor(private val remoteConfigDataSource: RemoteConfigDataSource): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // Any failure while loading the remote config leaves the credentials unset
        val credentials: ConfigBasicCredentials? = runBlocking {
            try {
                // The filter lets through only emissions that carry credentials, so first()
                // suspends until one arrives. The skyid entry can still be null.
                remoteConfigDataSource
                    .remoteConfigFlow(forceRefresh = true)
                    .filter { it.data?.credentials != null }
                    .map { it.data?.credentials?.skyid }
                    .first()
            } catch (e: Throwable) {
                null
            }
        }

        val request = with(chain.request().newBuilder()) {
            // orEmpty turns a missing value into an empty string, so the header is added on every
            // request.
            val authValue = credentials?.authHeader.orEmpty()
            addHeader("Authorization", authValue)
            build()
        }
        return chain.proceed(request)
    }
}
