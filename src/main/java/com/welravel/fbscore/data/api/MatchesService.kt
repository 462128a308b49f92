/*
 * Retrofit interface for match data: by id, by a single filter id, the current match for a team,
 * or a paged search. Each returns a NetworkResponse inside a Single.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiMatch
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for Matches service.
 */
interface MatchesService {

    /**
     * This shares the v1/matches path with searchMatches but filters by skyId only.
     */
    @GET("v1/matches")
    fun getMatches(@Query("skyId") skyId: Long): Single<NetworkResponse<List<ApiMatch>>>

    @GET("v1/matches/{matchId}")
    fun getMatch(@Path("matchId") matchId: Long): Single<NetworkResponse<ApiMatch>>

    /**
     * Null parameters are dropped from the query, and list parameters repeat their key once per
     * entry. allSeasons is non-null, so it is always sent.
     */
    @GET("v1/matches")
    fun searchMatches(
            @Query("page") page: Int?,
            @Query("size") size: Int?,
            @Query("sort") sort: String?,
            @Query("status") status: List<String>?,
            @Query("teamId") teamId: List<String>?,
            @Query("compId") compId: List<String>?,
            @Query("season") season: Int?,
            @Query("allSeasons") allSeasons: Boolean,
            @Query("from") from: String?,
            @Query("to") to: String?,
            @Query("summary") summary: Boolean?,
            @Query("images") images: Boolean?
    ): Single<NetworkResponse<List<ApiMatch>>>

    /**
     * teamId is required, while images is omitted when null.
     */
    @GET("v1/matches/current")
    fun getCurrentMatch(
            @Query("teamId") teamId: String,
            @Query("images") images: Boolean?
    ): Single<NetworkResponse<ApiMatch>>
}
