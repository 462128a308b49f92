/*
 * Pairs one subscriber's emitter with a single of CommentaryData, and passes both to
 * SimpleResource with null as the first argument.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class CommentarySingleResource(
    emitter: ObservableEmitter<Resource<CommentaryData>>,
    private val singleMap: Single<CommentaryData>
) : SimpleResource<CommentaryData>(null, emitter, singleMap) {
    override fun createSingle(): Single<CommentaryData> = singleMap
}
