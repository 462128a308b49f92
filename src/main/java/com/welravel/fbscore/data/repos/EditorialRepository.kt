package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.EditorialService
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthErrorResponse
import com.welravel.fbscore.data.api.entities.AuthLoginException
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
     * Platform and app version are fixed; only the media id varies between calls.
     */
    override fun getVideo(videoMediaId: String): Single<Resource<VideoMetadataModel>> =
        service
            .getVideoMetadata(appVersion = 1, mediaId = videoMediaId, platform = "GB")
            .map { it.toInternalModel() }


    /**
     * Emits exactly one Resource: success with the token body, which may be null, or an error
     * wrapping an AuthError.
     */
    override fun getVideoAuth(
        originatorHandle: String,
        fileReference: String,
        platform: String
    ): Flow<Resource<String?>> =
        flow<Resource<String?>> {
            // Any exception thrown in this block, from the request or from reading the error body,
            // ends in the catch below as AuthError.OTHER. Collector exceptions are not caught
            // there.
            val response =
                service.getVideoToken(
                    platform = "GB",
                    appVersion = 1,
                    originatorHandle = originatorHandle,
                    fileReference = fileReference
                )

            // isSuccessful on the raw response means a 2xx status; any other status reads the
            // error body instead.
            if (response.raw().isSuccessful) emit(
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
                emit(
                    Resource.error<String>(
                        throwable = AuthLoginException(
                            AuthError.fromErrorCode(
                                errorText
                            )
                        )
                    )
                )
            }
        }.catch { emit(Resource.error(throwable = AuthLoginException(AuthError.OTHER))) }

    companion object {
        /**
         * Comma-separated lists for the fields query parameter. getBasketVideos sends
         * fieldsVideos; the other list calls send fields.
         */
        private const val fields =
            "articles.id,articles.type,articles.significance,articles.date,articles.headline,articles.media,articles.links,articles.links"

        private const val fieldsVideos =
            "videos.id,videos.type,videos.date,videos.headline,videos.media,videos.links"
    }

    /**
     * A null articles list becomes an empty list rather than an error.
     */
    override fun getMatchArticles(eventId: Long): Observable<Resource<List<ArticleModel>>> =
        ObservableCreate(
            MatchArticlesSubscriber(
                service.getEventArticles(
                    platform = "GB",
                    appVersion = 1,
                    segmentId = "football",
                    eventId = eventId,
                    fields = fields
                )
                    .map { articleResponse ->
                        articleResponse.articles?.map {
                            // Images prefer the media entry picked with isHeader = true and fall
                            // back to the first entry's url. The category is the first type that
                            // is not VIDEO, ARTICLE or EPISODE, compared in upper case: ["video",
                            // "Match Report"] gives "Match Report", and it is null when every type
                            // is excluded.
                            ArticleModel(
                                id = it?.id?.toLong(),
                                imageCaption = it?.media?.first(isHeader = true)?.caption,
                                headline = it?.headline,
                                image = it?.media?.first(
                                    isHeader = true
                                )?.url ?: it?.media?.first()?.url,
                                timestamp = it?.date,
                                relatedContent = it?.links?.related?.map { it2 ->
                                    RelatedContentModel(
                                        id = it2?.let { it1 -> JsonUtils.idExtractor(it1, "id") }?.toLong(),
                                        headline = it2?.headline,
                                        image = it2?.media?.first(
                                            isHeader = true
                                        )?.url ?: it2?.media?.first()?.url,
                                        type = it2?.type
                                    )
                                },
                                category = it?.type?.firstOrNull { type ->
                                    !listOf(
                                        "VIDEO",
                                        "ARTICLE",
                                        "EPISODE"
                                    ).contains(element = type?.uppercase())
                                }
                            )
                        } ?: emptyList()
                    }
            )
        )

    override fun getMatchVideos(eventId: Long): Observable<Resource<List<VideoArticleModel>>> =
        ObservableCreate(
            MatchVideosSubscriber(
                service.getEventVideos(
                    platform = "GB",
                    appVersion = 1,
                    segmentId = "football",
                    eventId = eventId,
                    fields = fields
                ).map { response ->
                    response.videos?.map {
                        // The type uses the same exclusion as article categories. mediaId and
                        // duration come from the first media entry, which need not be the one the
                        // image came from.
                        VideoArticleModel(
                            id = it?.id?.toLong(),
                            type = it?.type?.firstOrNull { type ->
                                !listOf(
                                    "VIDEO",
                                    "ARTICLE",
                                    "EPISODE"
                                ).contains(element = type?.uppercase())
                            },
                            image = it?.media?.first(
                                isHeader = true
                            )?.url ?: it?.media?.first()?.url,
                            timestamp = Utils.videoTimeStamp(it?.date),
                            headline = it?.headline,
                            mediaId = it?.media?.firstOrNull()?.id,
                            duration = it?.media?.firstOrNull()?.duration
                        )
                    } ?: emptyList()
                }
            )
        )

    /**
     * The Accept header asks for the HTML article representation; fields joins to
     * "body,type,links,headline,significance,date".
     */
    override fun getArticle(articleId: Long): Observable<Resource<ArticleDetailsModel>> =
        ObservableCreate(
            ArticleSubscriber(
                service.getArticle(
                    platform = "GB",
                    accept = "application/vnd.sky.article.html+json",
                    articleId = articleId,
                    resolution = 2,
                    fields = listOf("body", "type", "links", "headline", "significance", "date").joinToString(separator = ",")
                ).map { it.toArticle() }
            )
        )

    override fun getBasketArticles(
        page: Int,
        perPage: Int,
        basketId: String
    ): Observable<Resource<List<RelatedContentModel>>> = ObservableCreate(
        BasketArticlesSubscriber(
            service.getBasketArticles(
                platform = "GB",
                basketId = basketId,
                perPage = perPage,
                page = page,
                appVersion = 1,
                segmentId = "football",
                fields = fields
            ).map { it.getArticleList() }
        )
    )

    /**
     * Page size is fixed at 25, unlike getBasketArticles, which takes perPage from the caller.
     */
    override fun getBasketVideos(
        page: Int,
        basketId: String
    ): Observable<Resource<List<VideoArticleModel>>> = ObservableCreate(
        BasketVideosSubscriber(
            service.getBasketVideos(
                platform = "GB",
                basketId = basketId,
                perPage = 25,
                page = page,
                appVersion = 1,
                segmentId = "football",
                fields = fieldsVideos
            ).map { it.getVideosList() }
        )
    )
}
