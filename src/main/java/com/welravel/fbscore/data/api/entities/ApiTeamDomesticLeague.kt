/*
 * Implements TeamDomesticLeague as a pair of integer competition and season ids.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.TeamDomesticLeague

class ApiTeamDomesticLeague(override val competitionId: Int, override val seasonId: Int) : TeamDomesticLeague
