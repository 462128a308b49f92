/*
 * Groups six required per-service credentials; brightcove and brightcovePLClips share one type, as
 * do condatis and skyid.
 */
package com.welravel.fbscore.domain.entities

interface ConfigCredentials {
    val brightcove: ConfigBrightcoveCredentials
    val brightcovePLClips: ConfigBrightcoveCredentials
    val condatis: ConfigBasicCredentials
    val opta: ConfigOptaCredentials
    val skyid: ConfigBasicCredentials
    val sourcepoint: ConfigSourcePointCredentials
}
