/*
 * Data class implementing the domain Broadcaster with a required id and logo URLs, plus an
 * optional name and source.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Broadcaster
import com.welravel.fbscore.domain.entities.BroadcasterSource

data class ApiBroadcaster(override val id: String,
                          override val name: String?,
                          override val logos: ApiBroadcasterImageUrls,
                          override val source: BroadcasterSource?) : Broadcaster
