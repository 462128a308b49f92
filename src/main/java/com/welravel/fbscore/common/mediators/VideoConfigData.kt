package com.welravel.fbscore.common.mediators

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags

/**
 * Private to this file, so only code in this file can build it.
 */
private data class VideoConfigData(
    val credentials: ConfigCredentials?,
    val mediaAdTags: ConfigMediaAdTags?,
    val videoPlatforms: Map<*, *>?,
    val loginRequired: Boolean,
)
