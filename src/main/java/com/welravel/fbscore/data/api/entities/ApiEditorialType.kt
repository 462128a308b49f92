/*
 * API editorial type record for the domain interface; EditorialTypeId may be null, description
 * cannot.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialType
import com.welravel.fbscore.domain.entities.EditorialTypeId

data class ApiEditorialType(
    override val id: EditorialTypeId?,
    override val description: String
) : EditorialType
