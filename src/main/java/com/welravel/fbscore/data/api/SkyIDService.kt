/*
 * Retrofit interface that posts a token payload as the JSON body and returns the token reply as a
 * Single.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.SkyAuthTokenPayload
import com.welravel.fbscore.data.api.entities.SkyAuthTokenResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface SkyIDService {
    /**
     * The leading slash resolves this path from the base URL's host root, dropping any base path.
     */
    @POST("/api/1/token/scorecentre")
    fun requestAuthToken(@Body authToken: SkyAuthTokenPayload): Single<SkyAuthTokenResponse>
}
