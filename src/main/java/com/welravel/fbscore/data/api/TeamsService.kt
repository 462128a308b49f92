/*
 * Retrofit interface for fetching one team or a filtered, paged team list.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiTeam
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for Teams service.
 */
interface TeamsService {

    /**
     * A single id still yields a list.
     */
    @GET("v2/teams/{teamId}")
    fun getTeam(@Path("teamId") id: String): Single<NetworkResponse<List<ApiTeam>>>

    /**
     * compId is sent as competitionId and season as seasonId. Null values are omitted, and list
     * entries repeat the key.
     */
    @GET("v1/teams")
    fun getTeams(
            @Query("competitionId") compId: List<Int>?,
            @Query("seasonId") season: Int?,
            @Query("size") size: Int?,
            @Query("page") page: Int?,
            @Query("sort") sort: String?
    ): Single<NetworkResponse<List<ApiTeam>>>
}
