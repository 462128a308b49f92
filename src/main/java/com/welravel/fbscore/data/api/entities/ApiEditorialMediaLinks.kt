/*
 * Gives media links for EditorialMediaLinks; fileReference is required while self may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialMediaLinks

data class ApiEditorialMediaLinks(
    override val self: String?,
    override val fileReference: String
) : EditorialMediaLinks
