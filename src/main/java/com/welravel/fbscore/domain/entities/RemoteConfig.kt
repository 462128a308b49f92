/*
 * Describes the remotely supplied app configuration. Every section except editorial is nullable,
 * so readers must handle any missing section.
 */
package com.welravel.fbscore.domain.entities

interface RemoteConfig {
    val competitions: List<ConfigCompetition>?
    val teams: List<ConfigTeam>?
    val forceUpdate: ConfigForceUpdate?
    val credentials: ConfigCredentials?
    val adverts: List<ConfigAdvert>?
    val videoPlatforms: Map<String, ConfigVideoPlatform>?
    val mediaAdTags: ConfigMediaAdTags?
    val editorial: ConfigEditorial
}
