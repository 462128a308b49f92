/*
 * Stateless helpers that decide how a match screen behaves from a Match: whether it is live,
 * whether it has started, whether the stats and form sections show, which Sky broadcaster to
 * display and which drawable marks each form result. Every function reads only its arguments, so
 * calls can come in any order.
 */
package com.welravel.fbscore.features.match.master

import androidx.annotation.DrawableRes
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.BroadcasterSource
import com.welravel.fbscore.domain.entities.FormResult
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.entities.BroadcasterItem

object MatchUtils {

    /**
     * Only null and the three statuses below give false; every other status, fixture and postponed
     * included, counts as ongoing.
     */
    fun isMatchOngoing(match: Match?): Boolean =
        when {
            match == null -> false

            match.status == MatchStatus.RESULT ||
                match.status == MatchStatus.ABANDONED ||
                match.status == MatchStatus.SUSPENDED -> false

            else -> true
        }

    /**
     * A null match has a null status, which differs from both values, so this returns true for
     * null; shouldShowStats checks for null first for that reason.
     */
    fun hasStarted(match: Match?): Boolean =
        match?.status != MatchStatus.FIXTURE &&
            match?.status != MatchStatus.POSTPONED

    /** Stats show once a match has started; a fixture has none yet. */
    fun shouldShowStats(match: Match?): Boolean = match != null && hasStarted(match)

    /** Both teams' form shows for any match. */
    fun shouldShowForm(match: Match?): Boolean = match != null

    // Picks the Sky broadcaster with the highest priority; the first one wins on ties.
    fun Match.getTopSkyBroadcaster(): BroadcasterItem? =
        broadcasters.orEmpty()
            .filter { broadcaster -> broadcaster.source == BroadcasterSource.SKY }
            .map { broadcaster ->
                BroadcasterItem(
                    altImageUrl = broadcaster.logos.default,
                    imageUrl = broadcaster.logos.onDark,
                    name = broadcaster.name,
                    priority = when (broadcaster.name) {
                        "Sky Sports Main Event" -> 1
                        "Sky Sports Football" -> 2
                        "Sky Sports Premier League" -> 3

                        else -> 0
                    }
                )
            }
            .fold(initial = null) { top: BroadcasterItem?, broadcaster: BroadcasterItem ->
                when {
                    // The first Sky item seeds the fold; for example, Main Event (1) followed by
                    // Premier League (3) returns Premier League, and an unlisted Sky name scores
                    // 0.
                    top == null -> broadcaster
                    top.priority >= broadcaster.priority -> top
                    else -> broadcaster
                }
            }

    /**
     * Returns 0 for a null result or any result other than W, D and L.
     */
    @DrawableRes
    fun getFormResultIcon(result: FormResult?) =
        when (result) {
            FormResult.W -> R.drawable.ic_match_fixture_team_form_item_a_v2_bg_w
            FormResult.D -> R.drawable.ic_match_fixture_team_form_item_a_v2_bg_d
            FormResult.L -> R.drawable.ic_match_fixture_team_form_item_a_v2_bg_l

            else -> 0
        }
}
