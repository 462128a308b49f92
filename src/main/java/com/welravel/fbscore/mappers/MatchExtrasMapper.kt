/*
 * Builds MatchCardExtras from a FixtureItem for both teams. It prefers the alternate crest over
 * the default crest, and a missing short name or crest becomes an empty string.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.features.match.master.MatchCardExtras
import com.welravel.fbscore.features.match.master.MatchCardExtrasTeam

object MatchExtrasMapper {
    fun buildMatchCardExtras(item: FixtureItem) =
        MatchCardExtras(
            homeTeam = MatchCardExtrasTeam(
                shortName = item.homeShortName ?: "",
                abbreviation = item.homeAbbreviation,
                crestUrl = item.homeAltCrestUrl ?: item.homeCrestUrl ?: ""
            ),
            awayTeam = MatchCardExtrasTeam(
                shortName = item.awayShortName ?: "",
                abbreviation = item.awayAbbreviation,
                crestUrl = item.awayAltCrestUrl ?: item.awayCrestUrl ?: ""
            )
        )
}
