/*
 * Carries headline variants for EditorialHeadline; all four may be null, so readers must handle
 * their absence.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialHeadline

data class ApiEditorialHeadline(
    override val index: String?,
    override val long: String?,
    override val mobile: String?,
    override val canonical: String?
) : EditorialHeadline
