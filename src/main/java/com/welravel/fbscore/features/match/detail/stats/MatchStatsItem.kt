package com.welravel.fbscore.features.match.detail.stats

import com.welravel.fbscore.domain.entities.Match

/**
 * match may be null while form and stats still hold items.
 */
data class MatchStatsItem(val match: Match?, val form: ArrayList<*>, val stats: ArrayList<*>)
