package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface TeamsDataSource {

    fun getTeam(teamId: String): ObservableCreate<*>

    /**
     * Every filter is nullable; getTeamsById instead requires an ArrayList rather than a List.
     */
    fun getFilteredTeams(
        locations: List<String>?,
        domesticCompetitionId: Int?,
        domesticSeasonId: Int?,
        size: Int?
    ): ObservableCreate<*>

    fun getTeamsById(
        id: ArrayList<String>
    ): ObservableCreate<*>
}
