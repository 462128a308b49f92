/*
 * Turns a pair of an id and match odds into one betting row holding home, draw and away odds plus
 * an additional-markets entry, or null when the odds lack exactly three outcomes. Each outcome
 * becomes an odds item with two string resources, one filled with the fractional odds text and one
 * with numerator and denominator, plus its betslip URL.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.MatchOdds
import com.welravel.fbscore.domain.entities.OddsOutcome
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.BettingItem
import com.welravel.fbscore.entities.OddsItem
import com.welravel.fbscore.entities.StringResourceItem

class BettingItemMapper: Mapper<Pair<Int, MatchOdds>, BettingItem?>() {

    /**
     * Outcomes are taken by position, first home, second draw, third away, so a list of two or
     * four outcomes yields null.
     */
    override fun map(item: Pair<Int, MatchOdds>) = item.second.takeIf { it.outcomes.size == 3 }?.run {
        val id = item.first
        val homeOddsItem = outcomes.first().createOddsItem(
            R.string.betting_odds_fractional,
            R.string.betting_odds_fractional_nd
        )
        val drawOddsItem = outcomes[1].createOddsItem(
            R.string.betting_draw_odds_fractional,
            R.string.betting_draw_odds_fractional_nd
        )
        val awayOddsItem = outcomes[2].createOddsItem(
            R.string.betting_odds_fractional_away,
            R.string.betting_odds_fractional_away_nd
        )

        // This entry links to the event URL instead of a betslip URL.
        val additionalMarketsItem = OddsItem(
            StringResourceItem(R.string.betting_additional_markets_expand, additionalMarkets),
            StringResourceItem(R.string.betting_additional_markets, additionalMarkets),
            eventUrl
        )
        BettingItem(id, homeOddsItem, drawOddsItem, awayOddsItem, additionalMarketsItem)
    }

}

fun OddsOutcome.createOddsItem(oddsId: Int, oddsFormattedId: Int) = OddsItem(
    StringResourceItem(oddsId, fractionalOdds),
    StringResourceItem(oddsFormattedId, fractionalOddsNum, fractionalOddsDenom),
    betslipUrl
)
