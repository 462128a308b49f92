/*
 * Retrofit interface returning recent form per team, keyed by string in a map wrapped in
 * NetworkResponse.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiForm
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for Form service.
 */
interface FormService {

    /**
     * teamIds fills one path segment. Null query values are left out, and compId repeats its key
     * for each list entry.
     */
    @GET("v2/form/{teamIds}")
    fun getForm(
        @Path("teamIds") teamIds: String,
        @Query("compId") compId: List<Int>?,
        @Query("images") images: Boolean,
        @Query("season") season: Int?,
        @Query("max") max: Int?,
    ): Single<NetworkResponse<Map<String, List<ApiForm>>>>
}
