/*
 * Retrofit declarations for the editorial endpoints: paged basket articles and videos, single
 * articles, event-linked articles and videos, video metadata, and a video token request. Every
 * call sends the territory header, and each also sends a version value "v". Most take a "fields"
 * selector as well. The Rx methods return Singles that issue the request on subscription, while
 * the token call is a suspend function.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiEditorial
import com.welravel.fbscore.data.api.entities.ApiEditorialArticlesResponse
import com.welravel.fbscore.data.api.entities.ApiEditorialVideoMetadata
import com.welravel.fbscore.data.api.entities.ApiEditorialVideosResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service for Editorial service.
 */
interface EditorialService {

    /**
     * itemsPerPage and page are passed through unchanged, so the caller does all paging
     * arithmetic. Sport and fields narrow what comes back.
     */
    @GET("editorial/basket/{basketId}/articles")
    fun getBasketArticles(
            @Header("X-SkyGDP-Territory") territory: String,
            @Path("basketId") basketId: String,
            @Query("itemsPerPage") itemsPerPage: Int,
            @Query("page") page: Int,
            @Query("v") version: Int,
            @Query("sport") sport: String,
            @Query("fields") fields: String
    ): Single<ApiEditorialArticlesResponse>

    /**
     * Same path shape and parameters as getBasketArticles, but the body decodes into the videos
     * response type.
     */
    @GET("editorial/basket/{basketId}/videos")
    fun getBasketVideos(
            @Header("X-SkyGDP-Territory") territory: String,
            @Path("basketId") basketId: String,
            @Query("itemsPerPage") itemsPerPage: Int,
            @Query("page") page: Int,
            @Query("v") version: Int,
            @Query("sport") sport: String,
            @Query("fields") fields: String
    ): Single<ApiEditorialVideosResponse>

    /**
     * This is the only call here that sets Accept, taken from the caller. The article id is a
     * numeric path segment.
     */
    @GET("editorial/article/{articleId}")
    fun getArticle(
            @Header("X-SkyGDP-Territory") territory: String,
            @Header("Accept") accept: String,
            @Path("articleId") articleId: Long,
            @Query("v") version: Int,
            @Query("fields") fields: String
    ): Single<ApiEditorial>

    /**
     * The event is chosen by an eventId query parameter rather than the path, and there are no
     * paging parameters.
     */
    @GET("editorial/event/articles")
    fun getEventArticles(
            @Header("X-SkyGDP-Territory") territory: String,
            @Query("v") version: Int,
            @Query("sport") sport: String,
            @Query("eventId") eventId: Long,
            @Query("fields") fields: String
    ): Single<ApiEditorialArticlesResponse>

    /**
     * This call shares its parameters with getEventArticles, but decodes the videos list.
     */
    @GET("editorial/event/videos")
    fun getEventVideos(
            @Header("X-SkyGDP-Territory") territory: String,
            @Query("v") version: Int,
            @Query("sport") sport: String,
            @Query("eventId") eventId: Long,
            @Query("fields") fields: String
    ): Single<ApiEditorialVideosResponse>

    /**
     * The media id is a string path segment, unlike the numeric article id, and no fields selector
     * is sent.
     */
    @GET("editorial/video/{videoMediaId}")
    fun getVideoMetadata(
            @Header("X-SkyGDP-Territory") territory: String,
            @Path("videoMediaId") videoMediaId: String,
            @Query("v") version: Int
    ): Single<ApiEditorialVideoMetadata>

    /**
     * Version, references and sign-in token are sent as a form-encoded body. Because the result
     * is Response<String>, HTTP error statuses do not throw, and the caller must check the status.
     */
    @FormUrlEncoded
    @POST("auth/video/token")
    suspend fun getVideoToken(
        @Header("X-SkyGDP-Territory") territory: String,
        @Field("v") version: Int,
        @Field("originatorHandle") originatorHandle: String,
        @Field("fileReference") fileReference: String,
        @Field("token") token: String
    ): Response<String>
}
