/*
 * Retrieves matches as Rx streams of Resource. It returns one match by match id or by skyId, the
 * current match for a team, or a filtered list of matches.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable

interface MatchesDataSource {

    fun getMatch(matchId: Long): Observable<Resource<Match>>

    /**
     * Has the same result type as getMatch but is keyed by the Long skyId rather than the match
     * id.
     */
    fun getMatchBySkyId(skyId: Long): Observable<Resource<Match>>

    fun getCurrentMatch(teamId: String): Observable<Resource<Match>>

    /**
     * Every filter except allSeasons is nullable.
     */
    fun getMatches(
        status: List<String>?,
        teamIds: List<String>?,
        competitionIds: List<String>?,
        allSeasons: Boolean,
        from: String?,
        to: String?
    ): Observable<Resource<List<Match>>>
}
