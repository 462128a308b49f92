package com.welravel.fbscore.mappers

/**
 * Credentials of the video vendor that plays a clip; the account id may be missing from the config.
 */
sealed class VendorCredentials {
    data class Brightcove(val accountId: String?) : VendorCredentials()
}
