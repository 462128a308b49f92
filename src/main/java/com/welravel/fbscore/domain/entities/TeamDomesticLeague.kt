/*
 * Identifies a team's domestic league by integer competition and season ids.
 */
package com.welravel.fbscore.domain.entities

interface TeamDomesticLeague {
    val competitionId: Int
    val seasonId: Int
}
