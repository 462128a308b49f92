/*
 * Fetches match odds from OddsService and hands them to the domain layer as Singles keyed by match
 * id. Both overloads send the same partner key and differ only in how ids are encoded and how the
 * response map is unpacked.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.OddsService
import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.domain.entities.MatchOdds
import com.welravel.fbscore.domain.entities.Optional
import io.reactivex.Single
import com.welravel.fbscore.domain.repos.OddsDataSource

class OddsRepository(val service: OddsService) : OddsDataSource {

    /**
     * Ids are joined into one string, so [12, 34] is sent as "12,34". A null data map becomes an
     * empty map.
     */
    override fun getOdds(matchIds: List<Int>): Single<Map<Int, MatchOdds>> =
        service.getMatchOdds(
            ODDS_PARTNER_KEY,
            matchIds.joinToString(separator = ",")
        ).map { it.data.orEmpty() }

    /**
     * Wraps the entry for matchId in OptionalValue, because an RxJava2 Single cannot emit null.
     * The entry is null when data is null or lacks that id.
     */
    override fun getOdds(matchId: Int): Single<Optional<MatchOdds>> =
        service.getMatchOdds(
            ODDS_PARTNER_KEY,
            matchId.toString()
        ).map { OptionalValue<MatchOdds>(it.data?.get(matchId)) }

    companion object {
        private const val ODDS_PARTNER_KEY = "YOUR_ODDS_PARTNER_KEY"
    }
}
