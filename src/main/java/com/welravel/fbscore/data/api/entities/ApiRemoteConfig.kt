/*
 * Maps the remote configuration response onto the domain RemoteConfig interface, grouping its
 * sections into nested Api entity types.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.google.gson.annotations.SerializedName

/**
 * The forceUpdate section is read from the JSON key "android"; editorial is the only section
 * declared non-null.
 */
class ApiRemoteConfig(override val adverts: List<ApiConfigAdvert>?,
                      @SerializedName("android")  override val forceUpdate: ApiConfigForceUpdate?,
                      override val competitions: List<ApiConfigCompetition>?,
                      override val editorial:ApiConfigEditorial,
                      override val teams: List<ApiConfigTeam>?,
                      override val credentials: ApiConfigCredentials?,
                      override val mediaAdTags: ApiConfigMediaAdTags?,
                      override val videoPlatforms:Map<String,ApiConfigVideoPlatform>?) : RemoteConfig {
}
