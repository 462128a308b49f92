/*
 * Builds the Room SSCDatabase, naming it with a string resource read through the injected
 * Application. Each get() call builds a new instance.
 */
package com.welravel.fbscore.data.di

import android.app.Application
import androidx.room.Room
import com.welravel.fbscore.data.R
import com.welravel.fbscore.data.local.SSCDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `DatabaseModule_ProvideDatabase$data_prodReleaseFactory`(
        val module: DatabaseModule,
        val applicationProvider: Provider<Application>
) : Factory<SSCDatabase> {

    override fun get(): SSCDatabase {
        val application = applicationProvider.get()
        // If the schema version changes and no migration is defined, Room drops and recreates the
        // tables. Local data is lost, but the database still opens.
        return Room.databaseBuilder(application, SSCDatabase::class.java, application.getString(R.string.database_name))
                .fallbackToDestructiveMigration()
                .build()
    }
}
