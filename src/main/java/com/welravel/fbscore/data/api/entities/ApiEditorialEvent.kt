/*
 * Implements EditorialEvent for API data; id is required, while description and live may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialEvent

data class ApiEditorialEvent(
    override val id: String,
    override val description: String?,
    override val live: Boolean?
) : EditorialEvent
