/*
 * One timeline event of a match in which time and eventTimestamp are required strings and every
 * other field may be null.
 */
package com.welravel.fbscore.domain.entities

interface Event {
    val period: String?
    val minute: Int?
    val second: Int?
    val substitutionDetails: SubstitutionDetails?
    val goalDetails: GoalDetails?
    val bookingDetails: BookingDetails?
    val missedPenaltyDetails: MissedPenaltyDetails?
    val time: String
    val eventTimestamp: String
    val type: MatchEventType?
    val optaMinute: Int?
    val teamId: String?
}
