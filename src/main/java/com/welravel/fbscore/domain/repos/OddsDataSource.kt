/*
 * Reactive lookup of match odds, either in bulk as a map keyed by match id or for one match
 * wrapped in an Optional.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.MatchOdds
import com.welravel.fbscore.domain.entities.Optional
import io.reactivex.Single

interface OddsDataSource {
    /**
     * Odds keyed by match id.
     */
    fun getOdds(matchIds: List<Int>): Single<Map<Int, MatchOdds>>
    fun getOdds(matchId: Int): Single<Optional<MatchOdds>>
}
