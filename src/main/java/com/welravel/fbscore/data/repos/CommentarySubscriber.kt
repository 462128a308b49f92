package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single

class CommentarySubscriber(private val source: Single<CommentaryData>) :
    ObservableOnSubscribe<Resource<CommentaryData>> {
    // Each subscription wraps the source single in a resource bound to the emitter.
    override fun subscribe(emitter: ObservableEmitter<Resource<CommentaryData>>) {
        // The resource is not stored, so anything it does for this emitter must start in its
        // constructor.
        CommentarySingleResource(emitter, source)
    }
}
