/*
 * Holds an editorial item's self and external links, both nullable strings.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialLinks

data class ApiEditorialLinks(
    override val self: String?,
    override val external: String?
) : EditorialLinks
