/*
 * Retrofit interface that fetches one match's commentary by numeric id, wrapped in a
 * NetworkResponse and emitted by a Single when subscribed.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiCommentaryData
import com.welravel.fbscore.data.utils.NetworkResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service for Commentary service.
 */
interface CommentaryService {

    @GET("v1/matches/{matchId}/commentary")
    fun getCommentary(@Path("matchId") matchId: Long): Single<NetworkResponse<ApiCommentaryData>>
}
