/*
 * Fails requests early when no network is available, using a counter that a connectivity callback
 * keeps in step with network availability. The callback is registered once, at construction, and
 * intercept reads the count on every call.
 */
package com.welravel.fbscore.data.utils

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(connectivityManager: ConnectivityManager) : Interceptor {

    /**
     * Starts at zero, so requests fail until the first onAvailable arrives after registration.
     */
    private var connectionCount = 0

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {

                override fun onAvailable(network: Network) {
                    connectionCount++
                }

                override fun onLost(network: Network) {
                    connectionCount--
                }
            }
        )
    }

    @Throws(NoNetworkConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Zero or below means no network is known to be up. The shared exception is an
        // IOException, so it reaches the caller as a normal call failure.
        if (connectionCount <= 0) {
            throw NoNetworkConnectivityException.instance
        }

        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
