/*
 * Wraps a non-null HTML string as EditorialHtml; ApiEditorialBody nests it.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialHtml

data class ApiEditorialHtml(
    override val html: String
) : EditorialHtml
