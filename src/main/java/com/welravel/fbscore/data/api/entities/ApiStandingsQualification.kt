/*
 * Implements StandingsQualification with three required strings, linking a qualification type and
 * its reason to one team id.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.StandingsQualification

class ApiStandingsQualification(override val type: String,
                                override val teamId: String,
                                override val reason: String) : StandingsQualification
