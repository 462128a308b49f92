/*
 * Room database at schema version 1 holding only DbRemoteConfig, exposing its DAO and registering
 * Converters.
 */
package com.welravel.fbscore.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.welravel.fbscore.data.local.entities.DbRemoteConfig

@Database(entities = [DbRemoteConfig::class], version = 1)
@TypeConverters(Converters::class)
abstract class SSCDatabase : RoomDatabase() {

    abstract fun remoteConfigDao(): RemoteConfigDao

    companion object
}
