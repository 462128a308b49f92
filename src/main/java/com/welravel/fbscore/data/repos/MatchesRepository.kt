package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.MatchesService
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.repos.MatchesDataSource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Observable

class MatchesRepository(private val matchesService: MatchesService) : MatchesDataSource {

    /**
     * Only the first match in the response is kept, even when the id returns several.
     */
    override fun getMatchBySkyId(matchId: Long): Observable<Match> =
            matchesService
                    .getMatchesBySkyId(matchId)
                    .map <Match> { container ->
                        container.matches?.firstOrNull()
                    }
                    .let { single ->
                        Observable.create<Match> { emitter ->
                            object : SimpleResource<Match>(null, emitter) {
                                // Each subscriber gets a new SimpleResource built around its own
                                // emitter and this same request.
                                override fun createSingle() = single
                            }
                        }
                    }

    /**
     * Arguments are positional, so the nulls and trailing true flags must stay in the order
     * searchMatches declares. teamIds, competitionIds and venueIds are forwarded unchanged,
     * including null.
     */
    override fun getMatches(
            teamIds: List<Long>?,
            competitionIds: List<Long>?,
            venueIds: List<Long>?,
            ongoing: Boolean,
            startDate: String?,
            endDate: String?) =
            matchesService.searchMatches(
                    null,
                    null,
                    null,
                    teamIds,
                    competitionIds,
                    venueIds,
                    null,
                    ongoing,
                    startDate,
                    endDate,
                    true,
                    true)
                    .map { it.matches.orEmpty() }
                    .let { single ->
                        Observable.create<List<Match>> { emitter ->
                            object : SimpleResource<List<Match>>(null, emitter) {
                                override fun createSingle() = single
                            }
                        }
                    }


    /**
     * Unlike getMatchBySkyId, this keeps the last match in the response, not the first.
     */
    override fun getMatch(matchId: Long) =
        matchesService
                .getMatches(matchId)
                .map <Match> { matches -> matches.matches?.last() }
                .let { single ->
                    Observable.create<Match> { emitter ->
                        object : SimpleResource<Match>(null, emitter) {
                            override fun createSingle() = single
                        }
                    }
                }


    /**
     * As in getMatch, the last returned match is taken. The true flag is fixed for every call.
     */
    override fun getCurrentMatch(teamId: String): Observable<Match> =
            matchesService
                    .getCurrentMatch(teamId, true)
                    .map <Match> { matches -> matches.matches?.last() }
                    .let { single ->
                        Observable.create<Match> { emitter ->
                            object : SimpleResource<Match>(null, emitter) {
                                override fun createSingle() = single
                            }
                        }
                    }
}
