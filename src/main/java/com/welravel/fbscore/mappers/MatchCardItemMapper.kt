/*
 * Turns a domain Match into a FixtureCardItem for a fixture card: a status pair of long and short
 * text, a description, a score footer for aggregate or penalty results, and per-team lists of
 * goals and red cards by player. buildFixtureCardItem derives flags from the match status and
 * period and picks the first status case that matches. It then calls getPlayerEvents once for each
 * team id. getPlayerEvents groups a team's goal and red card events by player display name and
 * merges them into one entry per player. The object holds no state, so calls are independent.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.GoalDetailsType
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchEventType
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.Period
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.features.match.master.MatchUtils
import com.welravel.fbscore.utils.getPlayerDisplayName
import com.belralin.icutils.utils.formatDateString
import com.belralin.icutils.utils.groupBy
import com.belralin.icutils.utils.parseLocalDateTime

object MatchCardItemMapper {
    /**
     * Returns one PlayerEvents per player display name for the given team, and an empty list when
     * the match has no events.
     */
    fun getPlayerEvents(teamId: String, match: Match): List<FixtureCardItem.PlayerEvents> {
        // Keeps only this team's events that carry goal details, orders them by minute and keys
        // them by the scorer's display name; a null events list gives an empty map.
        val goalEvents = match.events
            ?.filter { it.goalDetails != null && it.teamId == teamId }
            ?.sortedBy { it.minute }
            ?.groupBy { it.goalDetails?.player.getPlayerDisplayName() }
            ?: emptyMap()

        // Only bookings typed RED_CARD count, so other bookings never reach the card.
        val redCards = match.events
            ?.filter { it.bookingDetails != null && it.type == MatchEventType.RED_CARD && it.teamId == teamId }
            ?.sortedBy { it.minute }
            ?.groupBy { it.bookingDetails?.player.getPlayerDisplayName() }
            ?: emptyMap()

        // A player who both scored and was sent off appears here twice under the same key, once
        // from each map.
        val eventsPerPlayer = goalEvents.entries.asSequence() + redCards.entries.asSequence()

        // distinct drops entries whose name and event list are both equal. Grouping by name then
        // merges the goal list and the red card list into one list of lists, e.g. "Smith" with two
        // goals and a red card becomes [[g1, g2], [r1]].
        val distinctPlayerEvents = eventsPerPlayer
            .distinct()
            .groupBy({ it.key }, { it.value })

        // Flattening leaves one list per player, with goals ahead of the red card because goal
        // entries were concatenated first.
        val flattenedPlayerEvents =
            distinctPlayerEvents.mapValues { it.value.flatten() }

        return flattenedPlayerEvents.map { (playerName, events) ->
            val goals = mutableListOf<FixtureCardItem.GoalEvent>()
            // Holds one red card; if a player has several, the last one in the list overwrites the
            // earlier ones.
            var sentOff: FixtureCardItem.SentOffEvent? = null
            events.forEach { event ->
                if (event.goalDetails != null) {
                    goals.add(
                        event.run {
                            FixtureCardItem.GoalEvent(
                                time = time,
                                minute = minute,
                                ownGoal = goalDetails?.type == GoalDetailsType.OWN_GOAL,
                                penalty = goalDetails?.type == GoalDetailsType.PENALTY,
                                timeStamp = eventTimestamp.parseLocalDateTime()
                            )
                        }
                    )
                }
                if (event.bookingDetails != null && event.type == MatchEventType.RED_CARD) {
                    sentOff = event.run {
                        FixtureCardItem.SentOffEvent(
                            time = time,
                            minute = minute
                        )
                    }
                }
            }
            FixtureCardItem.PlayerEvents(
                name = playerName,
                sentOff = sentOff,
                goals = goals.sortedBy { it.timeStamp } // Sort events chronologically
            )
        }
    }

    /**
     * A non-null secondLeg switches the footer to aggregate scores, and a non-null competitionName
     * takes the place of the match's own competition name.
     */
    fun buildFixtureCardItem(match: Match, secondLeg: Match?, competitionName: String?): FixtureCardItem {
        val id = match.feedMatchId
        // True only when both teams have an extra score; it is used only through isAgg, which also
        // needs a RESULT status.
        val agg = match.homeTeam.extraScore != null && match.awayTeam.extraScore != null
        val minute = match.minute

        val isLive = match.status == MatchStatus.LIVE
        val isResult = match.status == MatchStatus.RESULT
        val isEt = match.period == Period.ET
        val isExtra = match.period == Period.EXTRA_H1 || match.period == Period.EXTRA_H2
        val isExtraHt = match.period == Period.EXTRA_HT
        val isPenalty = match.period == Period.PENALTY
        val isAgg = isResult && agg
        val isFt = match.period == Period.FT
        val isHt = match.period == Period.HT

        // Cases are tested top to bottom, so specific live periods such as HT win over the generic
        // live minute. For example, LIVE at minute 37 in a normal half gives status_live_minute
        // with 37, and a null minute gives 0. Statuses matching no case, such as a fixture not yet
        // started, get a null status.
        val status = when {
            isLive && isHt -> StringResourceItem(R.string.status_half_time) to StringResourceItem(R.string.status_half_time)
            isLive && isPenalty -> StringResourceItem(R.string.status_live_penalties) to StringResourceItem(R.string.status_live_penalties)
            isLive && isEt -> StringResourceItem(R.string.status_live_et) to StringResourceItem(R.string.status_live_et)
            isLive && isExtra -> StringResourceItem(R.string.status_extra_minute, minute ?: 0) to StringResourceItem(R.string.status_extra_minute_short, minute ?: 0)
            isLive && isExtraHt -> StringResourceItem(R.string.status_extra_half_time) to StringResourceItem(R.string.status_extra_half_time_short)
            isLive -> StringResourceItem(R.string.status_live_minute, minute ?: 0) to StringResourceItem(R.string.status_live_minute_short, minute ?: 0)
            // Checked before the full-time case, so a finished match where both teams have extra
            // scores shows the aggregate text even when its period is FT.
            isAgg -> StringResourceItem(R.string.status_agg_et_eng) to StringResourceItem(R.string.status_agg_et_eng_approx)
            isResult && isFt -> StringResourceItem(R.string.status_full_time) to StringResourceItem(R.string.status_full_time)
            else -> null
        }?.let { FixtureCardItem.Status(it.first, it.second) }
        val matchStatus = match.status

        // Postponed and abandoned matches show a single state; every other status gets the
        // competition, round, formatted date and venue.
        val description = when (match.status) {
            MatchStatus.POSTPONED -> FixtureCardItem.MatchDescription.SingleState(
                StringResourceItem(R.string.status_postponed)
            )
            MatchStatus.ABANDONED -> FixtureCardItem.MatchDescription.SingleState(
                StringResourceItem(R.string.status_abondoned)
            )
            else -> FixtureCardItem.MatchDescription.Normal(
                competitionName ?: match.competitionName,
                match.roundType?.let {
                    // A round type of "Round" is joined with the round number, e.g. "Round 5";
                    // without a number it becomes null. Any other round type is passed through
                    // unchanged.
                    if (it == "Round") {
                        if (match.round != null) {
                            "$it ${match.round}"
                        } else {
                            null
                        }
                    } else {
                        it
                    }
                },
                match.date?.formatDateString("h.mma, E MMM d yyyy") ?: "",
                when (match.status) {
                    MatchStatus.POSTPONED -> StringResourceItem(R.string.status_postponed)
                    MatchStatus.ABANDONED -> StringResourceItem(R.string.status_abondoned)
                    else -> null
                },
                stadiumDescription = match.venue.name
            )
        }

        val showScore = match.status == MatchStatus.RESULT
        val isLiveScore = match.status == MatchStatus.LIVE
        // Penalties count only when both teams have a penalty score.
        val hasPenalties =  match.homeTeam.penaltyScore != null && match.awayTeam.penaltyScore != null

        // The side with more penalties wins, named by short name with a fallback to full name; a
        // tie or missing scores give null.
        val penaltyWinner = when {
            hasPenalties -> when {
                match.homeTeam.penaltyScore ?: 0 > match.awayTeam.penaltyScore ?: 0 -> match.homeTeam.shortName ?: match.homeTeam.name
                match.awayTeam.penaltyScore ?: 0 > match.homeTeam.penaltyScore ?: 0 -> match.awayTeam.shortName ?: match.awayTeam.name
                else -> null
            }
            else -> null
        }

        // The higher penalty score is shown first
        val homeWonShootout = match.homeTeam.penaltyScore ?: 0 > (match.awayTeam.penaltyScore ?: 0)
        // The winner's penalties come first: home 4 and away 5 gives "5-4". On a tie
        // homeWonShootout is false, so the away score leads.
        val winnerPenalties =
            if (homeWonShootout) match.homeTeam.penaltyScore else match.awayTeam.penaltyScore
        val loserPenalties = if (homeWonShootout) match.awayTeam.penaltyScore else match.homeTeam.penaltyScore

        // Home and away scores cross between legs: this match's home score is added to the second
        // leg's away score. For a 2-1 match and a 1-1 second leg, aggHome is 2+1=3 and aggAway is
        // 1+1=2, giving "3-2". Missing scores count as 0.
        val scoreResult = if (secondLeg != null) {
            val aggHome =
                (match.homeTeam.score ?: 0) + (secondLeg.awayTeam.score ?: 0)
            val aggAway =
                (match.awayTeam.score ?: 0) + (secondLeg.homeTeam.score ?: 0)
            when {
                hasPenalties && showScore -> StringResourceItem(
                    R.string.match_score_agg_penalties,
                    "$aggHome-$aggAway",
                    penaltyWinner ?: "",
                    "$winnerPenalties-$loserPenalties"
                )

                hasPenalties && isLiveScore -> StringResourceItem(
                    R.string.match_score_agg_live_penalties,
                    "$aggHome-$aggAway",
                    "$winnerPenalties-$loserPenalties"
                )

                else -> StringResourceItem(
                    R.string.match_score_agg,
                    "$aggHome-$aggAway"
                )
            }
        } else when {
            // Without a second leg the footer is set only when there was a penalty shootout;
            // otherwise it is null.
            hasPenalties && showScore -> StringResourceItem(
                R.string.match_score_penalties,
                penaltyWinner ?: "",
                "$winnerPenalties-$loserPenalties"
            )
            hasPenalties && isLiveScore -> StringResourceItem(
                R.string.match_score_penalties_live,
                "$winnerPenalties-$loserPenalties"
            )
            else -> null
        }

        // Player events are built separately for the home and away team ids. Super6 is shown only
        // for a match still in FIXTURE status with super6 set to true.
        return FixtureCardItem(
            status = status,
            matchStatus = matchStatus,
            matchId = id,
            matchDescription = description,
            matchFooter = scoreResult,
            homeName = match.homeTeam.name,
            homeShortName = match.homeTeam.shortName,
            homeAbbreviation = match.homeTeam.abbreviation,
            homeCrestUrl = match.homeTeam.imageUrls?.default,
            homeAltCrestUrl = match.homeTeam.imageUrls?.onDark,
            homeScore = match.homeTeam.score?.toString(),
            homePlayerEvents = getPlayerEvents(match.homeTeam.id, match),
            awayName = match.awayTeam.name,
            awayShortName = match.awayTeam.shortName,
            awayAbbreviation = match.awayTeam.abbreviation,
            awayCrestUrl = match.awayTeam.imageUrls?.default,
            awayAltCrestUrl = match.awayTeam.imageUrls?.onDark,
            awayPlayerEvents = getPlayerEvents(match.awayTeam.id, match),
            awayScore = match.awayTeam.score?.toString(),
            broadcaster = with(MatchUtils) { match.getTopSkyBroadcaster() },
            shouldShowSuper6 = match.super6 == true && match.status == MatchStatus.FIXTURE
        )
    }
}
