/*
 * Turns a match into lineup display data for both teams. For each team it maps every listed player
 * to a lineup row, and attaches the event icons and the card, goal and own-goal counts found for
 * that player's id among the match events. It then orders the rows by position group and adds the
 * team name, badge URL, manager name and formation. The local function mapTeamLineups does all
 * per-team work. It is called once per side with the same full event list, so events are picked
 * out for a player purely by player id.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Event
import com.welravel.fbscore.domain.entities.GoalDetailsType
import com.welravel.fbscore.domain.entities.ManagerType
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchEventType
import com.welravel.fbscore.domain.entities.MatchTeam
import com.welravel.fbscore.domain.entities.Player
import com.welravel.fbscore.domain.entities.PlayerPosition
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.LineupsPlayerEventItem
import com.welravel.fbscore.entities.LineupsPlayerItem
import com.welravel.fbscore.entities.MatchLineupsItem
import com.welravel.fbscore.entities.TeamLineupsItem
import com.welravel.fbscore.utils.getPlayerDisplayName
import java.util.TreeMap

/**
 * Has no fields, so map keeps nothing between calls and a single instance serves every match.
 */
object MatchLineupsItemMapper : Mapper<Match, MatchLineupsItem>() {
    override fun map(item: Match): MatchLineupsItem {
        val eventTypeGoal = MatchEventType.GOAL
        val eventTypeRedCard = MatchEventType.RED_CARD
        val eventTypeYellowCard = MatchEventType.YELLOW_CARD
        val eventTypeSubstitution = MatchEventType.SUBSTITUTION

        // Inside with(item), the names events, homeTeam and awayTeam resolve to the match's own
        // properties.
        return with(item) {
            // Declared inside with so it can read the match scope. The events argument is the
            // whole match's list, not just this team's, and only player-id matches select events
            // from it.
            fun mapTeamLineups(
                events: List<Event>,
                team: MatchTeam
            ): TeamLineupsItem {
                // Falls back to the full name when no short name is set.
                val teamName = team.shortName ?: team.name
                val teamImageUrl = team.imageUrls?.default

                // Display order of the position groups; the TreeMap comparator below ranks each
                // group key by its index in this list.
                val orderedPositions = listOf(
                    PlayerPosition.GOALKEEPER,
                    PlayerPosition.DEFENDER,
                    PlayerPosition.MIDFIELDER,
                    PlayerPosition.STRIKER,
                    PlayerPosition.SUBSTITUTE
                )

                // A null player list yields an empty lineup rather than failing, and groupBy later
                // keeps the players' original order within each position.
                val players = (team.players ?: listOf()).map { matchPlayer ->
                    fun Player.mapEvents(): List<LineupsPlayerEventItem> =
                        events.mapNotNull {

                            // Inside with(it), unqualified names such as type refer to the event,
                            // which is why the player is taken from this@mapEvents below.
                            with(it) {
                                var time = it.time
                                val minute = it.minute
                                val substitutionDetails = it.substitutionDetails
                                val bookingDetails = it.bookingDetails
                                val goalDetails = it.goalDetails
                                val missedPenaltyDetails = it.missedPenaltyDetails

                                // The receiver of mapEvents. mapEvents() is only called inside
                                // with(matchPlayer), so this is the same player being mapped.
                                val matchPlayer = this@mapEvents
                                // A substitution can name this player on either side. Each flag
                                // needs both the substitution type and a matching id.
                                val isSubTeamOffBy = type == eventTypeSubstitution &&
                                        substitutionDetails?.playerSubOff?.playerId == matchPlayer.id
                                val isSubTeamOnBy = type == eventTypeSubstitution &&
                                        substitutionDetails?.playerSubOn?.playerId == matchPlayer.id

                                // Adds the other player in the swap to the shown time. A player
                                // coming on gets the time followed by " for " and the display name
                                // of the player taken off, and the reverse for a player going off.
                                if (isSubTeamOnBy) {
                                    time += " for " + substitutionDetails?.playerSubOff.getPlayerDisplayName()
                                } else if (isSubTeamOffBy) {
                                    time += " for " + substitutionDetails?.playerSubOn.getPlayerDisplayName()
                                }

                                when {
                                    // Branches are tried top to bottom and the first match wins,
                                    // so each event yields at most one icon for this player, with
                                    // substitutions checked first. An event that matches no branch
                                    // returns null and is dropped by mapNotNull.
                                    isSubTeamOffBy -> LineupsPlayerEventItem(
                                        R.drawable.ic_sub_team_off,
                                        R.string.content_description_lineup_player_event_sub_team_off,
                                        time,
                                        minute
                                    )
                                    isSubTeamOnBy -> LineupsPlayerEventItem(
                                        R.drawable.ic_sub_team_on,
                                        R.string.content_description_lineup_player_event_sub_team_on,
                                        time,
                                        minute
                                    )
                                    // These goal branches test only goalDetails, not the event
                                    // type, so any event carrying goal details that name this
                                    // player shows a goal or own-goal icon.
                                    goalDetails?.player?.playerId == matchPlayer.id &&
                                            goalDetails?.type != GoalDetailsType.OWN_GOAL ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_soccer,
                                            R.string.content_description_lineup_player_event_goal,
                                            time,
                                            minute
                                        )
                                    goalDetails?.player?.playerId == matchPlayer.id &&
                                            goalDetails?.type == GoalDetailsType.OWN_GOAL ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_own_goal,
                                            R.string.content_description_lineup_player_event_own_goal,
                                            time,
                                            minute
                                        )
                                    // An assist icon is reached only when the same event did not
                                    // already match this player as scorer, because the scorer
                                    // branches come first.
                                    goalDetails?.assistPlayer?.playerId == matchPlayer.id ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_assist,
                                            R.string.content_description_lineup_player_event_assist,
                                            time,
                                            minute
                                        )
                                    missedPenaltyDetails?.player?.playerId == matchPlayer.id ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_missed_penalty,
                                            R.string.content_description_lineup_player_event_missed_penalty,
                                            time,
                                            minute
                                        )
                                    // Booking icons need both the booked player's id and a yellow
                                    // or red card type. A booking on any other type falls through
                                    // to null.
                                    bookingDetails?.player?.playerId == matchPlayer.id &&
                                            type == eventTypeYellowCard ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_yellow_card,
                                            R.string.content_description_lineup_player_event_yellow_card,
                                            time,
                                            minute
                                        )
                                    bookingDetails?.player?.playerId == matchPlayer.id &&
                                            type == eventTypeRedCard ->
                                        LineupsPlayerEventItem(
                                            R.drawable.ic_red_card,
                                            R.string.content_description_lineup_player_event_red_card,
                                            time,
                                            minute
                                        )
                                    else -> null
                                }
                            }
                        }

                    // Inside this block, `id` in the lambdas below is the player's id, not the
                    // shirt number passed to LineupsPlayerItem. A missing shirt number gives
                    // "".
                    with(matchPlayer) {
                        // The counts below scan the full event list on their own rather than
                        // reusing mapEvents. The goal and own-goal counts also require the event
                        // type to be GOAL.
                        LineupsPlayerItem(
                            shirtNumber = shirtNumber?.toString() ?: "",
                            playerName = getPlayerDisplayName(),
                            position = position,
                            playerEvents = mapEvents(),
                            isSubstitute = position == PlayerPosition.SUBSTITUTE,
                            isCaptain = captain ?: false,
                            wasSubbedOnOrOff = events.any {
                                // True if the player appears on either side of any substitution,
                                // the same test as the two flags inside mapEvents.
                                it.type == eventTypeSubstitution &&
                                        (it.substitutionDetails?.playerSubOff?.playerId == id ||
                                                it.substitutionDetails?.playerSubOn?.playerId == id)
                            },
                            formationPosition = playerStats?.formationPlace,
                            redCards = events.count { event ->
                                event.type == eventTypeRedCard && event.bookingDetails?.player?.playerId == id
                            },
                            yellowCards = events.count { event ->
                                event.type == eventTypeYellowCard && event.bookingDetails?.player?.playerId == id
                            },
                            goals = events.count { event ->
                                event.type == eventTypeGoal &&
                                        event.goalDetails?.player?.playerId == id &&
                                        event.goalDetails?.type != GoalDetailsType.OWN_GOAL
                            },
                            ownGoals = events.count { event ->
                                event.type == eventTypeGoal &&
                                        event.goalDetails?.player?.playerId == id &&
                                        event.goalDetails?.type == GoalDetailsType.OWN_GOAL
                            }
                        )
                    }
                }.groupBy { it.position }
                    .let { positionGroupedMap ->
                        // Orders the position groups as listed in orderedPositions
                        TreeMap<PlayerPosition?, List<LineupsPlayerItem>>(compareBy { orderedPositions.indexOf(it) })
                            .apply {
                                // The keys are only the positions seen among the players, so no
                                // empty groups appear. values returns the groups in comparator
                                // order, and flatten joins them into one list, e.g. goalkeepers
                                // first, then defenders in their original order.
                                putAll(positionGroupedMap)
                            }
                    }
                    .values
                    .flatten()
                // Only the first entry of type MANAGER is used.
                val manager = (team.managers ?: listOf()).find { manager ->
                    manager.type == ManagerType.MANAGER
                }
                // Null when no manager entry exists or neither name part is set. Otherwise the
                // present parts are joined by a space, so a firstName "Ana" with no last name
                // gives "Ana".
                val managerName =
                    if (manager?.firstName == null && manager?.lastName == null) {
                        null
                    } else {
                        listOfNotNull(manager?.firstName, manager?.lastName).joinToString(" ")
                    }

                // formation stays null when the team has no stats.
                return TeamLineupsItem(
                    name = teamName,
                    imageUrl = teamImageUrl,
                    players = players,
                    manager = managerName,
                    formation = team.teamStats?.formation
                )
            }

            // Both sides get the same full event list. A null list is treated as empty, giving
            // rows with no event icons and zero counts.
            MatchLineupsItem(
                mapTeamLineups(events ?: listOf(), homeTeam),
                mapTeamLineups(events ?: listOf(), awayTeam)
            )
        }
    }
}
