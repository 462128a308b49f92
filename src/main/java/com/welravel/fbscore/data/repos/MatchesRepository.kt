/*
 * Reads matches from MatchesService and exposes each query as an Observable of Resource. Every
 * method maps the service Single's response container to the wanted value, then wraps it in
 * Observable.create. There, each subscription builds a SimpleResource with its emitter, and its
 * createSingle returns that prepared Single. The Single is built when the method is called, not
 * when the Observable is subscribed.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.MatchesService
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Observable

/**
 * Implements MatchesDataSource purely by delegating to MatchesService and holds no state beyond
 * the service reference.
 */
class MatchesRepository(private val matchesService: MatchesService) : MatchesDataSource {

    /**
     * Looks matches up by skyId and keeps only the first entry of the response data.
     */
    override fun getMatchBySkyId(skyId: Long): Observable<Resource<Match>> =
            matchesService
                    .getMatches(skyId)
                    .map <Match> { container ->
                        container.data?.firstOrNull()
                    }
                    .let { single ->
                        Observable.create<Resource<Match>> { emitter ->
                            object : SimpleResource<Match>(null, emitter) {
                                // Returns the mapped Single prepared above; every method in this
                                // class repeats this pattern.
                                override fun createSingle() = single
                            }
                        }
                    }

    /**
     * Arguments are positional, so the nulls and trailing true flags must stay in the order
     * searchMatches declares. status, teamIds and competitionIds are forwarded unchanged,
     * including null.
     */
    override fun getMatches(
            status: List<String>?,
            teamIds: List<String>?,
            competitionIds: List<String>?,
            allSeasons: Boolean,
            from: String?,
            to: String?): Observable<Resource<List<Match>>> =
            matchesService.searchMatches(
                    null,
                    null,
                    null,
                    status,
                    teamIds,
                    competitionIds,
                    null,
                    allSeasons,
                    from,
                    to,
                    true,
                    true)
                    .map <List<Match>> { it.data.orEmpty() }
                    .let { single ->
                        Observable.create<Resource<List<Match>>> { emitter ->
                            object : SimpleResource<List<Match>>(null, emitter) {
                                // The Single handed over here already turns a response without
                                // data into an empty list.
                                override fun createSingle() = single
                            }
                        }
                    }


    /**
     * Reads the match by its own id (v1/matches/{id}).
     */
    override fun getMatch(matchId: Long): Observable<Resource<Match>> =
        matchesService
                .getMatch(matchId)
                .map <Match> { response -> response.data }
                .let { single ->
                    Observable.create<Resource<Match>> { emitter ->
                        object : SimpleResource<Match>(null, emitter) {
                            // Yields the single Match carried in the response's data field rather
                            // than a list.
                            override fun createSingle() = single
                        }
                    }
                }


    /**
     * The true flag is fixed for every call.
     */
    override fun getCurrentMatch(teamId: String): Observable<Resource<Match>> =
            matchesService
                    .getCurrentMatch(teamId, true)
                    .map <Match> { response -> response.data }
                    .let { single ->
                        Observable.create<Resource<Match>> { emitter ->
                            object : SimpleResource<Match>(null, emitter) {
                                // Takes the match from the response data returned by
                                // getCurrentMatch for the given team id.
                                override fun createSingle() = single
                            }
                        }
                    }
}
