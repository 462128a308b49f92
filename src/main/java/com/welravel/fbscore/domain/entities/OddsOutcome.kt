/*
 * One priced betting outcome, with decimal odds as a string and a Double, and fractional odds as a
 * string and integer parts.
 */
package com.welravel.fbscore.domain.entities

interface OddsOutcome {
    val id: String
    val marketId: String
    val description: String?
    val decimalOdds: String
    val fractionalOdds: String
    val fractionalOddsNum: Int
    val fractionalOddsDenom: Int
    val betslipUrl: String?
    val outcomeId: String

    val decimalOddsDouble: Double
}
