/*
 * Season info: the current season and the available ones, all nullable.
 */
package com.welravel.fbscore.domain.entities

interface ConfigCompetitionSeason {
    val available: List<Int?>?
    val current: Int?
}
