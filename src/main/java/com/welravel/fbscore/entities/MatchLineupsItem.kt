/*
 * Pairs the home and away teams' lineup data for one match.
 */
package com.welravel.fbscore.entities

data class MatchLineupsItem(val homeTeam: TeamLineupsItem, val awayTeam: TeamLineupsItem)
