/*
 * Holds one match's odds parsed from the API, implementing the domain MatchOdds interface through
 * its overridden properties.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.MatchOdds

class ApiMatchOdds(override val outcomes: List<ApiOddsOutcome>, override val additionalMarkets: Int, override val eventUrl: String?, override val eventId: String, override val sourceId: String) : MatchOdds
