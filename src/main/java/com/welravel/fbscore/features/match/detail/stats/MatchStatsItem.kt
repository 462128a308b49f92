/*
 * Groups an optional match with its form rows and stat items into one comparable value.
 */
package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.entities.FormRowItem
import com.welravel.fbscore.entities.StatItem

data class MatchStatsItem(val match: Match?, val formRows: List<FormRowItem>, val statItems: List<StatItem>)
