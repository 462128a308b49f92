/*
 * Adds Opta credential headers to each request passing through this OkHttp interceptor. It blocks
 * the network thread while it reads the credentials from the remote config flow, then proceeds
 * with the request.
 */
package com.welravel.fbscore.data.utils

import com.welravel.fbscore.domain.entities.ConfigOptaCredentials
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class OptaAuthInterceptor(
    private val remoteConfigDataSource: RemoteConfigDataSource
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Blocks until the first config emission that carries credentials; if the flow ends
        // without one, first() throws NoSuchElementException, which the catch turns into null.
        val credentials: ConfigOptaCredentials? = runBlocking {
            try {
                remoteConfigDataSource.remoteConfigFlow(forceRefresh = true)
                    .filter { data -> data.data?.credentials != null }
                    .map { config -> config.data?.credentials?.opta }
                    .first()
            } catch (e: Throwable) {
                null
            }
        }
        val updatedRequest = chain.request().newBuilder().run {
            // Missing credentials still send all three headers, each with an empty value.
            addHeader("X-API-KEY", credentials?.apiKey ?: "")
            addHeader("X-APP-ID", credentials?.appId ?: "")
            addHeader("X-REALM", credentials?.realm ?: "")
            build()
        }
        return chain.proceed(updatedRequest)
    }
}
