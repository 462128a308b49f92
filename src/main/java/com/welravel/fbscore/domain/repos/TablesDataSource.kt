package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface TablesDataSource {

    fun getTables(
        competitionId: Int,
        seasonId: Int?
    ): ObservableCreate<*>
}
