/*
 * Fetches editorial content. It covers match news and videos by event id, paged news and basket
 * videos by basketId, single articles, video metadata and video authorization. Five of the seven
 * calls return Rx Observables of Resource-wrapped results. getVideo and getVideoAuth use Single
 * and Flow instead, so callers handle their loading and error states differently.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.EditorialVideoMetadata
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface EditorialDataSource {

    fun getMatchNews(
        eventId: Long,
    ): Observable<Resource<List<Editorial>>>

    fun getMatchVideos(
        eventId: Long,
    ): Observable<Resource<List<Editorial>>>

    /**
     * Paged by page and perPage, whereas getBasketVideos takes only a page.
     */
    fun getNews(
        page: Int,
        perPage: Int,
        basketId: String,
    ): Observable<Resource<List<Editorial>>>

    fun getBasketVideos(
        page: Int,
        basketId: String,
    ): Observable<Resource<List<Editorial>>>

    fun getArticle(
        articleId: Long,
    ): Observable<Resource<Editorial>>

    /**
     * Returns a Single of bare metadata with no Resource wrapper, so a failure surfaces only
     * through the Single's error path.
     */
    fun getVideo(videoMediaId: String): Single<EditorialVideoMetadata>
    /**
     * The only method returning a coroutine Flow.
     */
    fun getVideoAuth(originatorHandle: String, fileReference: String, platform: String, token: String = ""): Flow<Resource<String?>>
}
