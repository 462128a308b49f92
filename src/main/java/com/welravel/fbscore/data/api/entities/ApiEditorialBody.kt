/*
 * Adapts an API editorial body to EditorialBody, carrying its rendered HTML.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialBody

data class ApiEditorialBody(
    override val rendered: ApiEditorialHtml
) : EditorialBody
