/*
 * API significance record for the domain interface; id may be null, description cannot.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialSignificance
import com.welravel.fbscore.domain.entities.SignificanceId

data class ApiEditorialSignificance(
    override val id: SignificanceId?,
    override val description: String
) : EditorialSignificance
