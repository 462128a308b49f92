/*
 * Carries editorial timestamps as strings for EditorialDate; only published may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialDate

data class ApiEditorialDate(
    override val published: String?,
    override val created: String,
    override val lastUpdated: String
) : EditorialDate
