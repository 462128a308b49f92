/*
 * Read-only odds for one event: its source, a count of additional markets, and the priced
 * outcomes.
 */
package com.welravel.fbscore.domain.entities

interface MatchOdds {
    val eventId: String
    val sourceId: String
    val additionalMarkets: Int
    val eventUrl: String?
    val outcomes: List<OddsOutcome>
}
