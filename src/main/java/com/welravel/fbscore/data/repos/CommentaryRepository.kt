/*
 * Builds the commentary stream for a match. The service single is mapped down to its data field
 * and wrapped in a CommentarySubscriber. Through ObservableCreate, each subscriber then gets a
 * CommentarySingleResource bound to its own emitter.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.CommentaryService
import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.repos.CommentaryDataSource
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableCreate

class CommentaryRepository(private val service: CommentaryService) : CommentaryDataSource {
    override fun getCommentary(matchId: Long): Observable<Resource<CommentaryData>> =
        ObservableCreate(
            CommentarySubscriber(
                service.getCommentary(matchId = matchId)
                    .map <CommentaryData> { it.data }
            )
        )
}
