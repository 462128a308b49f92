/*
 * Holds the display data for one match card: match status, a description, each team's names,
 * crests, score and player events, a broadcaster and a Super6 flag. MatchDescription is either a
 * full Normal breakdown or a SingleState that shows one string resource, and PlayerEvents groups
 * one player's goals and send-off.
 */
package com.welravel.fbscore.entities

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.features.match.master.MatchCardExtras
import java.time.LocalDateTime

/**
 * Most fields are nullable, but both player-event lists and shouldShowSuper6 are not, so "no
 * events" is an empty list. The alt crest URLs default to null and callers may leave them out.
 */
data class FixtureCardItem(
    val status: Status?,
    val matchStatus: MatchStatus?,
    val matchId: Long?,
    val matchDescription: MatchDescription?,
    val matchFooter: StringResourceItem?,
    val homeName: String?,
    val homeShortName: String?,
    val homeAbbreviation: String?,
    val homeCrestUrl: String?,
    val homeAltCrestUrl: String? = null,
    val homePlayerEvents: List<PlayerEvents>,
    val homeScore: String?,
    val awayName: String?,
    val awayShortName: String?,
    val awayAbbreviation: String?,
    val awayCrestUrl: String?,
    val awayAltCrestUrl: String? = null,
    val awayPlayerEvents: List<PlayerEvents>,
    val awayScore: String?,
    val broadcaster: BroadcasterItem?,
    val shouldShowSuper6: Boolean
) {
    /**
     * Sealed, so a `when` over it can cover both variants without an else branch.
     */
    sealed class MatchDescription {
        /**
         * timeDescriptionString is always present, while its resource form may be null.
         */
        data class Normal(
            val competitionDescription: String?,
            val roundDescription: String?,
            val timeDescriptionString: String,
            val timeDescriptionStringResourceItem: StringResourceItem?,
            val stadiumDescription: String?
        ) : MatchDescription()

        /**
         * Replaces the whole breakdown with a single string resource.
         */
        data class SingleState(val stringResource: StringResourceItem) : MatchDescription()
    }

    data class Status(val text: StringResourceItem, val contentDescription: StringResourceItem)
    /**
     * sentOff is null when the player has no send-off, and goals may be empty.
     */
    data class PlayerEvents(val name: String, val sentOff: SentOffEvent?, val goals: List<GoalEvent>)
    data class SentOffEvent(val time: String, val minute: Int?)
    /**
     * ownGoal and penalty are separate flags. Unlike the display time and nullable minute,
     * timeStamp is always set.
     */
    data class GoalEvent(val time: String, val minute: Int?, val ownGoal: Boolean, val penalty: Boolean, val timeStamp: LocalDateTime)
    /**
     * The placeholder uses the generic error string for both status fields. Full names stay null
     * even when extras exist, and with null extras every team field is null.
     */
    companion object {
        // Fixture card filled only with the team names and crests known from the extras.
        fun placeholder(extras: MatchCardExtras?) = FixtureCardItem(
            status = Status(
                text = StringResourceItem(R.string.err_generic),
                contentDescription = StringResourceItem(R.string.err_generic)
            ),
            matchStatus = MatchStatus.FIXTURE,
            matchId = null,
            matchDescription = null,
            matchFooter = null,
            homeName = null,
            homeAltCrestUrl = null,
            homeShortName = extras?.homeTeam?.shortName,
            homeAbbreviation = extras?.homeTeam?.abbreviation,
            homeCrestUrl = extras?.homeTeam?.crestUrl,
            homePlayerEvents = emptyList(),
            homeScore = null,
            awayName = null,
            awayAltCrestUrl = null,
            awayShortName = extras?.awayTeam?.shortName,
            awayAbbreviation = extras?.awayTeam?.abbreviation,
            awayCrestUrl = extras?.awayTeam?.crestUrl,
            awayPlayerEvents = emptyList(),
            awayScore = null,
            broadcaster = null,
            shouldShowSuper6 = false
        )
    }
}
