/*
 * Flattens one match's home and away team statistics into a fixed, ordered list of StatItem rows
 * for a statistics screen. Every row pairs both team names with both values as display strings,
 * and any missing value is shown as zero. Only the possession row carries a StatProgressItem;
 * every other row is built by the shared createStatItem helper with no progress data.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.StatGroup
import com.welravel.fbscore.entities.StatItem
import com.welravel.fbscore.entities.StatProgressItem
import com.welravel.fbscore.entities.StatType
import kotlin.math.roundToInt

/**
 * Accepts a nullable match, so a null match or missing team stats still yields the full list of
 * rows, all showing zero values and empty team names.
 */
class StatsItemMapper : Mapper<Match?, List<StatItem>>() {
    /**
     * Declares ArrayList rather than the List in the Mapper type, so callers holding this class
     * directly get a mutable list.
     */
    override fun map(item: Match?): ArrayList<StatItem> {
        val homeTeamStats = item?.homeTeam?.teamStats
        val awayTeamStats = item?.awayTeam?.teamStats
        // orEmpty turns a missing team or name into an empty string, so the row titles are never
        // null.
        val teamHomeName = item?.homeTeam?.name.orEmpty()
        val teamAwayName = item?.awayTeam?.name.orEmpty()
        // Possession text is rounded to the nearest whole number, e.g. 54.6 becomes "55%"; a
        // missing value falls back to "0%" further down.
        val possessionHome = homeTeamStats?.possession?.toFloat()?.let { it.roundToInt().toString() + "%" }
        val possessionAway = awayTeamStats?.possession?.toFloat()?.let { it.roundToInt().toString() + "%" }

        // These values are truncated, not rounded, so 54.6 gives 54 here while the label reads
        // "55%".
        val homePossessionValue = homeTeamStats?.possession?.toFloat()?.toInt()
        val awayPossessionValue = awayTeamStats?.possession?.toFloat()?.toInt()
        // A progress bar is built only when both sides have possession. It holds the larger value
        // and whether away leads: home 45 and away 55 give (55, true), while a 50/50 tie gives
        // (50, false), which treats home as the leader.
        val possessionProgress = if (homePossessionValue != null && awayPossessionValue != null) {
            StatProgressItem(maxOf(homePossessionValue, awayPossessionValue), awayPossessionValue > homePossessionValue)
        } else {
            null
        }

        // List order is display order: possession first, then shots, passes, attack, defence,
        // goalkeeping and discipline, with each row tagged by its StatGroup.
        return arrayListOf(
                StatItem(
                        teamHomeName,
                        possessionHome ?: "0%",
                        StatType.POSSESSION,
                        StatGroup.MATCH_STATS,
                        teamAwayName,
                        possessionAway ?: "0%",
                        possessionProgress
                ),
                createStatItem(teamHomeName, homeTeamStats?.shotsOnGoal?.toString(), StatType.TOTAL_SHOTS, StatGroup.SHOTS
                    , teamAwayName, awayTeamStats?.shotsOnGoal?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.shotsOnTarget?.toString(), StatType.ON_TARGET, StatGroup.SHOTS
                    , teamAwayName, awayTeamStats?.shotsOnTarget?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.shotsOffTarget?.toString(), StatType.OFF_TARGET, StatGroup.SHOTS
                    , teamAwayName, awayTeamStats?.shotsOffTarget?.toString()),

                createStatItem(teamHomeName, homeTeamStats?.passes?.toString(), StatType.PASSES, StatGroup.PASSES
                    , teamAwayName, awayTeamStats?.passes?.toString()),

                createStatItem(teamHomeName, homeTeamStats?.bigChancesCreated?.toString(), StatType.CLEAR_CUT_CHANCES, StatGroup.ATTACK
                    , teamAwayName, awayTeamStats?.bigChancesCreated?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.cornersWon?.toString(), StatType.CORNERS, StatGroup.ATTACK
                    , teamAwayName, awayTeamStats?.cornersWon?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.offsides?.toString(), StatType.OFFSIDES, StatGroup.ATTACK
                    , teamAwayName, awayTeamStats?.offsides?.toString()),

                createStatItem(teamHomeName, homeTeamStats?.shotsBlocked?.toString(), StatType.BLOCKED_SHOTS, StatGroup.DEFENCE
                    , teamAwayName, awayTeamStats?.shotsBlocked?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.tacklesWon?.toString(), StatType.TACKLES, StatGroup.DEFENCE
                    , teamAwayName, awayTeamStats?.tacklesWon?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.aerialsWon?.toString(), StatType.AERIAL_DUELS, StatGroup.DEFENCE
                    , teamAwayName, awayTeamStats?.aerialsWon?.toString()),

                createStatItem(teamHomeName, homeTeamStats?.saves?.toString(), StatType.SAVES, StatGroup.GOALKEEPING
                    , teamAwayName, awayTeamStats?.saves?.toString()),

                createStatItem(teamHomeName, homeTeamStats?.freeKicksConceded?.toString(), StatType.FOULS, StatGroup.DISCIPLINE
                    , teamAwayName, awayTeamStats?.freeKicksConceded?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.freeKicksWon?.toString(), StatType.FOULS_WON, StatGroup.DISCIPLINE
                    , teamAwayName, awayTeamStats?.freeKicksWon?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.teamYellowCards?.toString(), StatType.YELLOW_CARDS, StatGroup.DISCIPLINE
                    , teamAwayName, awayTeamStats?.teamYellowCards?.toString()),
                createStatItem(teamHomeName, homeTeamStats?.teamRedCards?.toString(), StatType.RED_CARDS, StatGroup.DISCIPLINE
                    , teamAwayName, awayTeamStats?.teamRedCards?.toString())

        )
    }

    /**
     * Holds a shared mapper instance and the row factory used for every non-possession statistic.
     */
    companion object {
        val instance: StatsItemMapper = StatsItemMapper()

        /**
         * A null result on either side becomes "0" independently, e.g. home 3 and away null give
         * "3" and "0". The progress argument is always null.
         */
        fun createStatItem(
            homeTitle: String,
            homeTeamResult: String?,
            type: StatType,
            groupValue: StatGroup,
            awayTitle: String,
            awayTeamResult: String?
        ) = StatItem(
                homeTitle,
                homeTeamResult ?: "0",
                type,
                groupValue,
                awayTitle,
                awayTeamResult ?: "0",
                null
        )
    }
}
