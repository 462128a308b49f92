package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface CommentaryDataSource {

    /**
     * The star projection means emitted items reach callers as Any?.
     */
    fun getCommentary(
        matchId: Long,
    ): ObservableCreate<*>
}
