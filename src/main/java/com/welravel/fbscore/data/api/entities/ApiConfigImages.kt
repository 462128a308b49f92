/*
 * Carries three optional image URLs, primary, secondary and mono, for one configured entity.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigImages

class ApiConfigImages(
    override val primaryUrl: String?,
    override val secondaryUrl: String?,
    override val monoUrl: String?
) : ConfigImages
