/*
 * Builds the key-events timeline for a match, with one display item per match event, kept in the
 * match's order. For each event it picks an icon and a description string by type, and a top
 * detail line drawn from booking, substitution or goal details or else from the teams' names and
 * score. It also adds a second line for substitutions and the crest and name of the event's team.
 * The flags for the connecting time lines depend on the event's position in the list, and the
 * circle-background flag depends on its type.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchEventType
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.KeyEventDetailItem
import com.welravel.fbscore.entities.KeyEventItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.utils.getManagerDisplayName
import com.welravel.fbscore.utils.getPlayerDisplayName

object KeyEventsItemMapper : Mapper<Match, List<KeyEventItem>>() {

    override fun map(item: Match): List<KeyEventItem> {
        // A null event list yields an empty timeline.
        val events = item.events ?: emptyList()
        return ArrayList<KeyEventItem>().apply {
            for ((index, event) in events.toList().withIndex()) {
                // Types not listed here, such as the second-half start, fall back to the generic
                // status-circle icon.
                val iconResId = when (event.type) {
                    MatchEventType.KICK_OFF -> R.drawable.ic_kickoff
                    MatchEventType.HALF_TIME -> R.drawable.ic_halftime
                    MatchEventType.FULL_TIME -> R.drawable.ic_fulltime
                    MatchEventType.GOAL -> R.drawable.ic_goal
                    MatchEventType.YELLOW_CARD -> R.drawable.ic_yellow_card
                    MatchEventType.RED_CARD -> R.drawable.ic_red_card
                    MatchEventType.SUBSTITUTION -> R.drawable.ic_substitution
                    MatchEventType.MISSED_PENALTY -> R.drawable.ic_penalty_miss
                    else -> R.drawable.ic_status_circle
                }

                val time = event.time
                val minute = event.minute

                // The card, goal, substitution, missed-penalty and fallback strings take the event
                // time as an argument, while the period markers take none.
                val description = when (event.type) {
                    MatchEventType.KICK_OFF -> StringResourceItem(R.string.kickoff)
                    MatchEventType.HALF_TIME -> StringResourceItem(R.string.halftime)
                    MatchEventType.FULL_TIME -> StringResourceItem(R.string.full_time)
                    MatchEventType.GOAL -> StringResourceItem(R.string.goal,time)
                    MatchEventType.YELLOW_CARD -> StringResourceItem(R.string.yellow_card_event,time)
                    MatchEventType.RED_CARD -> StringResourceItem(R.string.red_card_event,time)
                    MatchEventType.SUBSTITUTION -> StringResourceItem(R.string.substitution_event, time)
                    MatchEventType.MISSED_PENALTY -> StringResourceItem(R.string.missed_penalty,time)
                    MatchEventType.SECOND_HALF_STARTED -> StringResourceItem(R.string.second_half_started)
                    MatchEventType.EXTRA_TIME_HALF_TIME -> StringResourceItem(R.string.extra_time_half_time)
                    MatchEventType.EXTRA_TIME_FULL_TIME -> StringResourceItem(R.string.extra_time_full_time_event)
                    else -> StringResourceItem(R.string.detail_event,time)
                }

                // Details are checked in order: booking details first (the manager's name when a
                // manager is set, otherwise the player's), then substitution details (the
                // playerSubOff name inside R.string.on), then goal details (the scorer). The first
                // one present wins.
                val detailItem = event.bookingDetails?.let {
                    val displayName = if(it.manager != null) it.manager.getManagerDisplayName() else it.player.getPlayerDisplayName()
                    KeyEventDetailItem.fromNetwork(displayName)
                } ?: event.substitutionDetails?.let {
                    KeyEventDetailItem.fromResources(StringResourceItem(R.string.on,it.playerSubOff.getPlayerDisplayName()))
                } ?: event.goalDetails?.let {
                    KeyEventDetailItem.fromNetwork(it.player.getPlayerDisplayName())
                } ?: if (event.type == MatchEventType.FULL_TIME || event.type == MatchEventType.EXTRA_TIME_FULL_TIME) {
                    val homeTeamName = item.homeTeam.shortName ?: item.homeTeam.name
                    val awayTeamName = item.awayTeam.shortName ?: item.awayTeam.name

                    KeyEventDetailItem.fromNetwork("$homeTeamName ${item.homeTeam.score}, $awayTeamName ${item.awayTeam.score}")
                } else {
                    val homeTeamName = item.homeTeam.shortName ?: item.homeTeam.name
                    val awayTeamName = item.awayTeam.shortName ?: item.awayTeam.name

                    KeyEventDetailItem.fromNetwork("$homeTeamName v $awayTeamName")
                }

                // Only substitutions get a second line, which names the playerSubOn player inside
                // R.string.onTeam.
                val subDetailItem = if (event.substitutionDetails != null) with(event.substitutionDetails!!) {
                    KeyEventDetailItem.fromResources(StringResourceItem(R.string.onTeam, playerSubOn.getPlayerDisplayName()))
                } else null

                // A teamId equal to the home team's id picks the home crest, and any other
                // non-null id picks the away crest. A null teamId gives no crest.
                val eventTeamImageUrl = event.teamId?.let {
                    when (it) {
                        item.homeTeam.id -> item.homeTeam.imageUrls?.default
                        else -> item.awayTeam.imageUrls?.default
                    }
                }

                // Follows the same rule as the crest but uses the full team name, so a null teamId
                // gives no name.
                val eventTeamName = event.teamId?.let {
                    when (it) {
                        item.homeTeam.id -> item.homeTeam.name
                        else -> item.awayTeam.name
                    }
                }

                // The first item hides the line above its time and the last item hides the line
                // below. With 3 events, row 0 shows only the lower line and row 2 only the upper,
                // while a single event shows neither. Second-half-start and extra-time markers
                // drop the circle background.
                add(KeyEventItem(
                        eventResId = iconResId,
                        time = time,
                        minute = minute,
                        keyEventTypeText = description,
                        keyEventDetailsTop = detailItem,
                        keyEventDetailsBottom = subDetailItem,
                        teamCrest = eventTeamImageUrl,
                        teamName = eventTeamName,
                        shouldShowTimeTopView = index != 0,
                        shouldShowTimeBottomView = index != events.size - 1,
                        shouldShowCircleBg = event.type != MatchEventType.SECOND_HALF_STARTED &&
                                event.type != MatchEventType.EXTRA_TIME_HALF_TIME &&
                                event.type != MatchEventType.EXTRA_TIME_FULL_TIME
                ))
            }
        }
    }
}
