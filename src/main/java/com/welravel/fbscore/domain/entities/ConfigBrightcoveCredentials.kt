/*
 * Brightcove credentials, reduced to the account id alone.
 */
package com.welravel.fbscore.domain.entities

interface ConfigBrightcoveCredentials {
    val accountId: String
}
