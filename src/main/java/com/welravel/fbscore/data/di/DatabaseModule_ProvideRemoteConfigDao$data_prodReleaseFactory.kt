/*
 * Supplies RemoteConfigDao by asking the SSCDatabase from databaseProvider for it, so the DAO
 * belongs to whichever database instance that provider returns.
 */
package com.welravel.fbscore.data.di

import com.welravel.fbscore.data.local.RemoteConfigDao
import com.welravel.fbscore.data.local.SSCDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `DatabaseModule_ProvideRemoteConfigDao$data_prodReleaseFactory`(
        val module: DatabaseModule,
        val databaseProvider: Provider<SSCDatabase>
) : Factory<RemoteConfigDao> {

    override fun get(): RemoteConfigDao {
        val dao = databaseProvider.get().remoteConfigDao()
        // Throws NullPointerException here if the database returns a null DAO, so the null never
        // reaches an injection site.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
