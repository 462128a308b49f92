/*
 * Rewrites every outgoing OkHttp request before it proceeds. It appends a fopta query parameter to
 * match URLs and leaves all other URLs unchanged.
 */
package com.welravel.fbscore.common

import okhttp3.Interceptor
import okhttp3.Response

class FoptaInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalHttpUrl = originalRequest.url()
        val url = originalHttpUrl.toString()
        val newUrl = originalHttpUrl.newBuilder()

        // The path check runs first, so a URL that contains both patterns gets "true".
        if (url.contains("/v1/matches/")) {
            newUrl.addQueryParameter("fopta", "true")
        } else if (url.contains("/v1/matches?")) {
            newUrl.addQueryParameter("fopta", "1060044,1059984,2043295,1053510,1059968,1059990,2043295")
        }
        val requestBuilder = originalRequest.newBuilder().url(newUrl.build())

        return chain.proceed(requestBuilder.build())
    }
}
