/*
 * Holds one fixture's data: each side's names, abbreviation, nullable score and crest URLs, plus
 * star flags, match status, competition and optional broadcaster.
 */
package com.welravel.fbscore.entities

import com.welravel.fbscore.domain.entities.MatchStatus

/**
 * Only shouldShowStar, isStarred, isTeamFixture and extraInfo have defaults, so by default the
 * star is shown but unset.
 */
data class FixtureItem(
  val id: Long,
  val date: String?,
  val homeName: String,
  val homeShortName: String?,
  val homeAbbreviation: String,
  val homeScore: Int?,
  val homeCrestUrl: String?,
  val homeAltCrestUrl: String?,
  val awayName: String,
  val awayShortName: String?,
  val awayAbbreviation: String,
  val awayScore: Int?,
  val awayCrestUrl: String?,
  val awayAltCrestUrl: String?,
  val shouldShowStar: Boolean = true,
  val isStarred: Boolean = false,
  val isTeamFixture: Boolean = false,
  val matchStatus: MatchStatus?,
  val status: Status?,
  val shouldShowSuper6: Boolean,
  val competition: Competition,
  val extraInfo: StringResourceItem? = null,
  val broadcaster: BroadcasterItem?,
) {
  /**
   * Both fields default to null, so a Status may carry neither text nor content description.
   */
  data class Status(
    val text: StringResourceItem? = null,
    val contentDescription: StringResourceItem? = null,
  )

  data class Competition(
    val id: Int,
    val name: String,
  )
}
