/*
 * API originator record implementing the domain interface; id and name always present, handle
 * nullable.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialMediaOriginator

data class ApiEditorialMediaOriginator(
    override val id: Int,
    override val name: String,
    override val handle: String?
) : EditorialMediaOriginator
