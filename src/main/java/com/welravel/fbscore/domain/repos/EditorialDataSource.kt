package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleMap
import kotlinx.coroutines.flow.Flow

interface EditorialDataSource {

    fun getMatch(
        matchId: Long,
    ): ObservableCreate<*>

    fun getFeed(
        offset: Int,
        fixtureListSkyId: String,
    ): ObservableCreate<*>

    /**
     * Paged by offset and limit, whereas getFeed takes only an offset.
     */
    fun getPage(
        offset: Int,
        limit: Int,
        pageType: String,
    ): ObservableCreate<*>

    fun getArticle(
        articleId: Long,
    ): ObservableCreate<*>

    fun getVideo(
        videoId: Long,
    ): ObservableCreate<*>

    fun getTeamInfo(teamSkyId: String): SingleMap<*, *>
    /**
     * The only method returning a coroutine Flow, and all its filters are nullable.
     */
    fun getEditorial(fixtureIds: String?, ownerIds: String?, includes: String?): Flow<Any>
}
