/*
 * Room access to the remote_config table: an insert that replaces on conflict, and a read that
 * returns the stored config as an Rx Single.
 */
package com.welravel.fbscore.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welravel.fbscore.data.local.entities.DbRemoteConfig
import io.reactivex.Single

@Dao
interface RemoteConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: DbRemoteConfig)

    /**
     * Fails when the table has no rows rather than completing empty.
     */
    @Query("SELECT * FROM remote_config")
    fun getRemoteConfig(): Single<DbRemoteConfig>
}
