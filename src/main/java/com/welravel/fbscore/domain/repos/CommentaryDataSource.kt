/*
 * Supplies a match's commentary as an Rx stream of Resource-wrapped data, looked up by its Long
 * match id.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable

interface CommentaryDataSource {

    fun getCommentary(
        matchId: Long,
    ): Observable<Resource<CommentaryData>>
}
