/*
 * Holds one team's identity, score and display names for a form entry, as the domain FormTeam.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.FormTeam

class ApiFormTeam(
        override val id: String,
        override val score: Int,
        override val name: String,
        override val shortName: String?,
        override val abbreviation: String,
        override val imageUrl: String?
) : FormTeam
