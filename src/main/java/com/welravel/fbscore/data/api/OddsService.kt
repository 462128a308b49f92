/*
 * Retrofit interface that fetches betting odds for matches as an RxJava Single wrapping a map
 * keyed by integer.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiMatchOdds
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OddsService {
    /**
     * Retrofit URL-encodes both path values before putting them into this path.
     */
    @GET("v1/odds/{sourceId}/opta/{matchIds}")
    fun getMatchOdds(
        @Path("sourceId") sourceId: String,
        @Path("matchIds") matchIds: String
    ): Single<NetworkResponse<Map<Int, ApiMatchOdds>>>
}
