/*
 * Holds one betting outcome parsed from the API, implementing the domain OddsOutcome interface
 * through overridden properties.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.OddsOutcome

/**
 * Each price comes both as display strings and as numbers: a fraction split into integer numerator
 * and denominator, and a double.
 */
class ApiOddsOutcome(override val id: String, override val outcomeId: String, override val marketId: String, override val description: String?, override val betslipUrl: String?, override val fractionalOdds: String, override val fractionalOddsNum: Int, override val fractionalOddsDenom: Int, override val decimalOdds: String, override val decimalOddsDouble: Double) : OddsOutcome
