/*
 * Loads teams as Resource-wrapped Rx streams: one team by teamId, a filtered list, or the teams
 * for given ids.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable

interface TeamsDataSource {

    fun getTeam(teamId: String): Observable<Resource<Team>>

    /**
     * Every filter is nullable.
     */
    fun getTeams(
        competitionIds: List<Int>?,
        seasonId: Int?,
        size: Int?
    ): Observable<Resource<List<Team>>>

    /**
     * Takes string team ids, whereas getTeams filters by integer competition ids.
     */
    fun getTeamsById(
        ids: List<String>
    ): Observable<Resource<List<Team>>>
}
