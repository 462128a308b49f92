/*
 * Room entity that stores the remote configuration locally and implements RemoteConfig, so stored
 * data can be read through the domain interface. Because id defaults to 0, rows built without an
 * id share the same primary key.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.RemoteConfig

@Entity
data class DbRemoteConfig(
        @PrimaryKey
        val id: Int = 0,
        override val adverts: List<DbConfigAdvert>?,
        @Embedded
        override val forceUpdate: DbConfigForceUpdate?,
        override val competitions: List<DbConfigCompetition>?,
        override val editorial: DbConfigEditorial,
        override val teams: List<DbConfigTeam>?,
        override val mediaAdTags: DbConfigMediaAdTags?
) : RemoteConfig {
    /**
     * Room ignores this field, so it is always null on this entity.
     */
    @Ignore
    override val credentials: ConfigCredentials? = null
    /**
     * Room ignores this field too, so video platforms are never stored and always read back as
     * null.
     */
    @Ignore
    override val videoPlatforms: Map<String, DbConfigVideoPlatform>? = null
}
