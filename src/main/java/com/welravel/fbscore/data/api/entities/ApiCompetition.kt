/*
 * An API competition: an integer id and a nullable name.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Competition

data class ApiCompetition(
    override val id: Int,
    override val name: String?
) : Competition
