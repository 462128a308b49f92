/*
 * Carries an official's id, name, nullable type and referee flag for the domain Official contract.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Official
import com.welravel.fbscore.domain.entities.OfficialType

data class ApiOfficial(
    override val id: Long,
    override val name: String,
    override val type: OfficialType?,
    override val referee: Boolean
) : Official
