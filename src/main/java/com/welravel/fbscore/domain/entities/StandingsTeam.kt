/*
 * One team's standings row. It holds the team's identity, position, points, played, won, drawn and
 * lost counts, and goal totals. Only name, shortName, skyId and imageUrl may be absent.
 */
package com.welravel.fbscore.domain.entities

interface StandingsTeam {
    val teamId: String
    val name: String?
    val shortName: String?
    val abbreviation: String
    val skyId: Long?
    val position: Int
    val points: Int
    val played: Int
    val won: Int
    val drawn: Int
    val lost: Int
    val goalsFor: Int
    val goalsAgainst: Int
    val positionStartDay: Int
    val imageUrl: String?
}
