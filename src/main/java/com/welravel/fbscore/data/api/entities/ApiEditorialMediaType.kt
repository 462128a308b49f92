/*
 * API media type record implementing the domain interface with id and description.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialMediaType

data class ApiEditorialMediaType(
    override val id: Int,
    override val description: String
) : EditorialMediaType
