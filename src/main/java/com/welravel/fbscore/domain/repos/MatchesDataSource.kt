package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface MatchesDataSource {

    fun getMatch(matchId: Long): ObservableCreate<*>

    fun getLiveMatch(matchId: Long): ObservableCreate<*>

    fun getMatchesByDate(
        date: String
    ): ObservableCreate<*>

    /**
     * Every filter except includeOnlyTop is nullable; page and pageSize are passed as Strings.
     */
    fun getMatches(
        competitionIds: List<String>?,
        teamIds: List<String>?,
        matchStatus: List<*>?,
        includeOnlyTop: Boolean,
        page: String?,
        pageSize: String?
    ): ObservableCreate<*>
}
