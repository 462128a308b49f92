/*
 * Per-team match statistics. Every field is nullable, so any stat may be missing. possession is
 * the only Float and formation the only String; every other field is an Int count.
 */
package com.welravel.fbscore.domain.entities

interface TeamStats {
    val possession: Float?
    val teamRedCards: Int?
    val teamYellowCards: Int?
    val shotsOnTarget: Int?
    val formation: String?
    val shotsBlocked: Int?
    val shotsOnGoal: Int?
    val cornersWon: Int?
    val offsides: Int?
    val aerialsWon: Int?
    val freeKicksWon: Int?
    val freeKicksConceded: Int?
    val foulsCommitted: Int?
    val numberOfFouls: Int?
    val shotsOffTarget: Int?
    val passes: Int?
    val tacklesWon: Int?
    val saves: Int?
    val bigChancesCreated: Int?
}
