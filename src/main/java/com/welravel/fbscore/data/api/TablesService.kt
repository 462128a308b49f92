/*
 * Retrofit interface for one competition's standings table, wrapped in NetworkResponse and emitted
 * by a Single.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiStandingsData
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for Tables service.
 */
interface TablesService {

    /**
     * A null season is omitted from the query.
     */
    @GET("v1/tables/{compId}")
    fun getStandings(@Path("compId") compId: Int, @Query("season") season: Int?):
            Single<NetworkResponse<ApiStandingsData>>
}
