/*
 * Fetches editorial content from EditorialService: article and video lists, single articles, video
 * metadata and video auth tokens. Every request sends territory GB and version 1. List and article
 * calls return Observables built with ObservableCreate over a per-type subscriber, which pairs
 * each subscriber's emitter with a single resource around the mapped service single. Before that,
 * a null article or video list is mapped to an empty list. The auth call instead returns a
 * coroutine Flow and reads its error body with the injected Gson.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.EditorialService
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthErrorResponse
import com.welravel.fbscore.data.api.entities.AuthLoginException
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.EditorialVideoMetadata
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCreate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class EditorialRepository(
    private val service: EditorialService,
    private val gson: Gson
) : EditorialDataSource {

    /**
     * The map passes each value through unchanged, so the result is the service's metadata single
     * as is.
     */
    override fun getVideo(videoMediaId: String): Single<EditorialVideoMetadata> =
        service
            .getVideoMetadata(version = 1, videoMediaId = videoMediaId, territory = "GB")
            .map { it }


    /**
     * Emits exactly one Resource. On a successful status it is a success holding the body, which
     * may be null. Otherwise it is an error wrapping an AuthLoginException whose AuthError comes
     * from the error body.
     */
    override fun getVideoAuth(
        originatorHandle: String,
        fileReference: String,
        platform: String,
        token: String
    ): Flow<Resource<String?>> =
        flow<Resource<String?>> {
            // The request runs each time the flow is collected, not when getVideoAuth is called,
            // because it sits inside the flow builder.
            val response =
                service.getVideoToken(
                    territory = "GB",
                    version = 1,
                    originatorHandle = originatorHandle,
                    fileReference = fileReference,
                    token = token
                )

            // isSuccessful is true for 2xx status codes; body() can still be null there, which the
            // String? type allows.
            if (response.isSuccessful) emit(
                Resource.success(
                    response.body()
                )
            )
            else {
                // The error body carries the code that selects the login error.
                val errorText =
                    gson.fromJson(
                        response.errorBody()?.charStream(),
                        AuthErrorResponse::class.java
                    ).errorCode
                // AuthError.fromErrorCode maps the parsed code to an AuthError. Any exception
                // thrown before this point is turned by catch into an error with AuthError.OTHER;
                // that includes a failed request, or an error body that is missing or cannot be
                // parsed.
                emit(
                    Resource.error<String?>(
                        null, AuthLoginException(
                            AuthError.fromErrorCode(
                                errorText
                            )
                        )
                    )
                )
            }
        }.catch { emit(Resource.error(null, AuthLoginException(AuthError.OTHER))) }

    /**
     * Comma-separated field selections passed to the service as the fields argument of the list
     * calls.
     */
    companion object {
        /**
         * Used by getMatchNews and getNews; every entry carries the articles. prefix.
         */
        private const val fields =
            "articles.id,articles.type,articles.significance,articles.date,articles.headline,articles.media,articles.links,articles.links"

        /**
         * Used by getMatchVideos and getBasketVideos; unlike the article list it has no
         * significance entry.
         */
        private const val fieldsVideos =
            "videos.id,videos.type,videos.date,videos.headline,videos.media,videos.links"
    }

    /**
     * Articles for one event, with sport fixed to football. If the response's articles is null,
     * the single emits an empty list instead of null.
     */
    override fun getMatchNews(eventId: Long): Observable<Resource<List<Editorial>>> =
        ObservableCreate(
            MatchArticlesSubscriber(
                service.getEventArticles(
                    territory = "GB",
                    version = 1,
                    sport = "football",
                    eventId = eventId,
                    fields = fields
                )
                    .map <List<Editorial>> { articleResponse -> articleResponse.articles.orEmpty() }
            )
        )

    /**
     * Follows the same path as getMatchNews, but with fieldsVideos, the response's videos list and
     * the MatchVideos subscriber and resource pair.
     */
    override fun getMatchVideos(eventId: Long): Observable<Resource<List<Editorial>>> =
        ObservableCreate(
            MatchVideosSubscriber(
                service.getEventVideos(
                    territory = "GB",
                    version = 1,
                    sport = "football",
                    eventId = eventId,
                    fields = fieldsVideos
                ).map <List<Editorial>> { response -> response.videos.orEmpty() }
            )
        )

    /**
     * Fetches one article with its body, requesting the HTML article media type. The field list
     * joins to body,type,links,headline,significance,date. The map with an explicit Editorial type
     * argument passes the value through typed as Editorial.
     */
    override fun getArticle(articleId: Long): Observable<Resource<Editorial>> =
        ObservableCreate(
            ArticleSubscriber(
                service.getArticle(
                    territory = "GB",
                    accept = "application/vnd.sky.article.html+json",
                    articleId = articleId,
                    version = 1,
                    fields = listOf("body", "type", "links", "headline", "significance", "date").joinToString(separator = ",")
                ).map <Editorial> { it }
            )
        )

    /**
     * page and perPage go straight to the service. For example, page 2 with perPage 20 sends page
     * 2 and itemsPerPage 20. A null articles list becomes an empty list.
     */
    override fun getNews(
        page: Int,
        perPage: Int,
        basketId: String
    ): Observable<Resource<List<Editorial>>> = ObservableCreate(
        BasketArticlesSubscriber(
            service.getBasketArticles(
                territory = "GB",
                basketId = basketId,
                itemsPerPage = perPage,
                page = page,
                version = 1,
                sport = "football",
                fields = fields
            ).map <List<Editorial>> { it.articles.orEmpty() }
        )
    )

    /**
     * Page size is fixed at 25, unlike getNews, which takes perPage from the caller.
     */
    override fun getBasketVideos(
        page: Int,
        basketId: String
    ): Observable<Resource<List<Editorial>>> = ObservableCreate(
        BasketVideosSubscriber(
            service.getBasketVideos(
                territory = "GB",
                basketId = basketId,
                itemsPerPage = 25,
                page = page,
                version = 1,
                sport = "football",
                fields = fieldsVideos
            ).map <List<Editorial>> { it.videos.orEmpty() }
        )
    )
}
