/*
 * Implements StandingsGroup as an optional group name plus the team rows listed in that group.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsGroup

class ApiStandingsGroup(override val name: String?,
                        override val teams: List<@JvmSuppressWildcards ApiStandingsTeam>) : StandingsGroup
