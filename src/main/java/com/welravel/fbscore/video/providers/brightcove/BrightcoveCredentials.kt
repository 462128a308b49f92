package com.welravel.fbscore.video.providers.brightcove

import com.welravel.fbscore.video.VideoCredentials
import kotlinx.parcelize.Parcelize

/**
 * Implementation of [VideoCredentials] for the Brightcove video provider, holding the
 * [accountId] and an optional [videoToken].
 */
@Parcelize
data class BrightcoveCredentials(val accountId: String, var videoToken: String?) : VideoCredentials {

    // Equality only considers the account
    override fun equals(other: Any?): Boolean =
        other is BrightcoveCredentials && other.accountId == accountId

    /**
     * Hashes accountId only, matching equals, so changing videoToken never changes the hash.
     */
    override fun hashCode(): Int = accountId.hashCode()
}
