/*
 * Groups the optional credentials, media ad tags and string-keyed video platform map with a
 * required login flag into one immutable value.
 */
package com.welravel.fbscore.common.mediators

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags

data class VideoConfigData(
    val credentials: ConfigCredentials?,
    val mediaAdTags: ConfigMediaAdTags?,
    val videoPlatforms: Map<String, com.welravel.fbscore.domain.entities.ConfigVideoPlatform>?,
    val loginRequired: Boolean,
)
