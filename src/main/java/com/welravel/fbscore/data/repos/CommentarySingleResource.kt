package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableEmitter
import io.reactivex.Single

/**
 * Adapts the mapped commentary single to SimpleResource; createSingle returns that same instance
 * every time.
 */
class CommentarySingleResource(
    emitter: ObservableEmitter<Resource<CommentaryScreenModel>>,
    private val singleMap: Single<CommentaryScreenModel>
) : SimpleResource<CommentaryScreenModel>(null, emitter) {
    override fun createSingle(): Single<CommentaryScreenModel> = singleMap
}
