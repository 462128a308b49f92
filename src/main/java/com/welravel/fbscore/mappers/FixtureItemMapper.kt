/*
 * Flattens a Match into a FixtureItem row: team names, codes, scores and images, a status label
 * chosen from status and period, and an extra info line for postponement or penalty and leg
 * winners. Star and favourite flags come from PrefsManager and matchIds. PrefsManager is read on
 * each map call, so a row reflects the followed and favourite teams at mapping time.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.domain.entities.Period
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.features.match.master.MatchUtils
import com.belralin.icutils.utils.ordinalSuffix

/**
 * matchIds holds the feed match ids that get isStarred set.
 */
class FixtureItemMapper(
    private val prefsManager: PrefsManager,
    val matchIds: List<Long>,
) : Mapper<Match, FixtureItem>() {

    override fun map(item: Match): FixtureItem {
        with(item) {
            val id = feedMatchId
            val date = date
            val homeTeamName = homeTeam.name
            val homeShortTeam = homeTeam.shortName
            val homeShortCode = homeTeam.abbreviation
            val homeScore = homeTeam.score
            val homeImage = homeTeam.imageUrls?.default
            val homeImageOnDark = homeTeam.imageUrls?.onDark
            val awayTeamName = awayTeam.name
            val awayShortTeam = awayTeam.shortName
            val awayShortCode = awayTeam.abbreviation
            val awayScore = awayTeam.score
            val awayImage = awayTeam.imageUrls?.default
            val awayImageOnDark = awayTeam.imageUrls?.onDark
            val competition = FixtureItem.Competition(competitionId, competitionName)
            // super6 is a nullable flag, so only an explicit true counts. The fixture must also
            // not have started yet.
            val isSuper6Fixture = super6 == true && status == MatchStatus.FIXTURE
            val matchStatus = status
            // Extra-time scores count only when both teams have one.
            val isExtraTimeScores =
                homeTeam.extraScore != null && awayTeam.extraScore != null
            val minutes = minute
            // For example, minute 45 gives "45" followed by its ordinal suffix.
            val minutesFormatted = "$minutes${minute?.ordinalSuffix ?: ""}"
            val isLive = status == MatchStatus.LIVE
            val isResult = status == MatchStatus.RESULT
            val isExtraTime = period == Period.ET
            val isExtra = (period == Period.EXTRA_H1) || (period == Period.EXTRA_H2)
            val isExtraHt = period == Period.EXTRA_HT
            val isPenalty = period == Period.PENALTY

            val isEtScores = isResult && isExtraTimeScores
            val isFullTime = period == Period.FT
            val isHalfTime = period == Period.HT

            // Branches are tried in order. Every live period is checked before result labels, and
            // specific periods before the plain live case. For example, a LIVE match at period HT
            // shows half time. A LIVE match whose period matches none of these shows the minute,
            // with 0 when minute is null.
            val fixtureStatusResources = when {
                isLive && isHalfTime -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_half_time_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_half_time_title)
                )
                isLive && isPenalty -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_penalty_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_penalty_title)
                )
                isLive && isExtraTime -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_extraTime_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_extraTime_title)
                )
                isLive && isExtra -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_extra_header, minutes ?: 0),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_extra_title, minutesFormatted)
                )
                isLive && isExtraHt -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_extraHalfTime_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_extraHalfTime_title)
                )
                isLive -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_time_header,  minutes ?: 0),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_time_title, minutesFormatted)
                )
                // A result with extra-time scores shows the after-extra-time label even when
                // period is FT.
                isEtScores -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_aet_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_aet_title)
                )
                (isResult && isFullTime) || (isResult && period == null) -> FixtureItem.Status(
                    text = StringResourceItem(R.string.fixtureListItem_period_Ft_header),
                    contentDescription = StringResourceItem(R.string.fixtureListItem_period_Ft_title)
                )
                else -> null
            }

            val isFavourite = isFavouriteMatch(this)
            val isPenaltyScores = homeTeam.penaltyScore != null && awayTeam.penaltyScore != null
            val isPostponed = status == MatchStatus.POSTPONED
            val isAbandoned = status == MatchStatus.ABANDONED
            val isSuspended = status == MatchStatus.SUSPENDED
            val legWinningTeam = leg?.winningTeamId != null

            // Postponed, abandoned and suspended take precedence over any result text.
            val extraInfo = when {
                isPostponed -> StringResourceItem(R.string.matchItem_postponed)
                isAbandoned -> StringResourceItem(R.string.matchItem_abandoned)
                isSuspended -> StringResourceItem(R.string.matchItem_suspended)
                // The side with the higher penalty score is named. For example, home 4, away 3
                // gives the home name, 4, 3.
                isPenaltyScores && isResult -> {
                    val homeWins = homeTeam.penaltyScore!! > awayTeam.penaltyScore!!
                    val winner = if (homeWins) homeTeam else awayTeam
                    val loser = if (homeWins) awayTeam else homeTeam
                    StringResourceItem(R.string.matchItem_resultWinOnPen, winner.name, winner.penaltyScore!!, loser.penaltyScore!!)
                }
                // If the winning id is not the home team's id, the away team is named. The short
                // name is used when present, otherwise the full name.
                legWinningTeam && isResult -> {
                    val winnerShortName = if (leg?.winningTeamId == homeTeam.id) {
                        homeTeam.shortName ?: homeTeam.name
                    } else {
                        awayTeam.shortName ?: awayTeam.name
                    }
                    StringResourceItem(R.string.matchItem_resultWin, winnerShortName)
                }
                else -> null
            }

            // The star shows only for matches not involving a followed or favourite team.
            val shouldShowStar = !isFavouriteMatch(this)
            // matchIds is matched against feedMatchId, the same id used for the row.
            val isStarred = item.feedMatchId in matchIds
            val broadcaster = with(MatchUtils) { item.getTopSkyBroadcaster() }

            return FixtureItem(
                id,
                date,
                homeTeamName,
                homeShortTeam,
                homeShortCode,
                homeScore,
                homeImage,
                homeImageOnDark,
                awayTeamName,
                awayShortTeam,
                awayShortCode,
                awayScore,
                awayImage,
                awayImageOnDark,
                shouldShowStar,
                isStarred,
                isFavourite,
                matchStatus,
                fixtureStatusResources,
                isSuper6Fixture,
                competition,
                extraInfo,
                broadcaster
            )
        }
    }

    // A match is a favourite when either side is among the followed teams or is the favourite team
    fun isFavouriteMatch(match: Match): Boolean {
        // The favourite team id is added only when it is not null, so a user with no favourite is
        // matched against followed teams alone.
        val favouriteTeamIds = if (prefsManager.getFavouriteTeamId() != null) {
            prefsManager.followedTeamIds + prefsManager.getFavouriteTeamId()!!
        } else {
            prefsManager.followedTeamIds
        }
        // Either side matching is enough. For example, an away team id in followedTeamIds makes
        // the match a favourite.
        return favouriteTeamIds.contains(match.homeTeam.id) || favouriteTeamIds.contains(match.awayTeam.id)
    }
}
