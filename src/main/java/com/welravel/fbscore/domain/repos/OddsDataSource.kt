package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.MatchOdds
import io.reactivex.internal.operators.single.SingleMap

interface OddsDataSource {
    /**
     * Returns RxJava's SingleMap rather than Single, so a subscriber still receives exactly one
     * list.
     */
    fun fetchOddsByMatchId(matchId: Int): SingleMap<*, List<MatchOdds>>
    fun fetchOdds(ids: List<Int>): SingleMap<*, List<MatchOdds>>
}
