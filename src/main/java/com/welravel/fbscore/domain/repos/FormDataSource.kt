package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface FormDataSource {

    /**
     * Fetches form for several teams in one call.
     */
    fun getForm(
        teamIds: List<String>
    ): ObservableCreate<*>
}
