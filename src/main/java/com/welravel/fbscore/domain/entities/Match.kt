/*
 * One match with both teams, venue and competition always present, while schedule, live state,
 * events, broadcasters and officials are all optional.
 */
package com.welravel.fbscore.domain.entities

interface Match {
    val id: String
    val feedMatchId: Long
    val status: MatchStatus?
    val seasonId: Int
    val competitionId: Int
    val competitionName: String
    val homeTeam: MatchTeam
    val awayTeam: MatchTeam
    val venue: Venue
    val date: String?
    val round: Int?
    val roundType: String?
    val leg: MatchLeg?
    val period: Period?
    val skyId: Long?
    val minute: Int?
    val broadcasters: List<Broadcaster>?
    val events: List<Event>?
    val officials: List<Official>?
    val super6: Boolean?
}
