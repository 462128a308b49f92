package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.google.gson.annotations.SerializedName

/**
 * Getters hand back the stored values as they are. A missing section comes back as null rather
 * than an empty list or map, so callers must check for null.
 */
class ApiRemoteConfig(private val adverts: List<ApiConfigAdvert>?,
                      @SerializedName("android")  private val forceUpdate: ApiConfigForceUpdate?,
                      private val competitions: List<ApiConfigCompetition>?,
                      private val editorial:ApiConfigEditorial,
                      private val teams: List<ApiConfigTeam>?,
                      private val credentials: ApiConfigCredentials?,
                      private val mediaAdTags: ApiConfigMediaAdTags?,
                      private val videoPlatforms:Map<String,ApiConfigVideoPlatform>?) : RemoteConfig {

    override fun getAdverts(): List<ApiConfigAdvert>? {
        return adverts
    }

    override fun getCompetitions(): List<ApiConfigCompetition>? {
        return competitions
    }

    override fun getTeams(): List<ApiConfigTeam>? {
        return teams
    }

    /**
     * Keys are the platform names used in the config, and looking up an unknown key gives null.
     */
    override fun getVideoPlatforms(): Map<String, ApiConfigVideoPlatform>? {
        return videoPlatforms
    }

    override fun getCredentials(): ApiConfigCredentials? {
        return credentials
    }

    override fun getEditorial(): ApiConfigEditorial {
        return editorial
    }

    override fun getForceUpdate(): ApiConfigForceUpdate? {
        return forceUpdate
    }

    override fun getMediaAdTags(): ApiConfigMediaAdTags? {
        return mediaAdTags
    }
}
