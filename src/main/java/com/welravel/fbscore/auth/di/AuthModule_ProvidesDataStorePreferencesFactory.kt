/*
 * Dagger factory for the auth DataStore: each get resolves a Context and delegates to
 * AuthModule.providesDataStorePreferences.
 */
package com.welravel.fbscore.auth.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AuthModule_ProvidesDataStorePreferencesFactory(
    private val module: AuthModule,
    private val contextProvider: Provider<Context>,
) : Factory<DataStore<Preferences>> {

    /**
     * Nothing is cached here, so every call builds a new DataStore, and repeated calls for one
     * file run into DataStore's single-instance rule.
     */
    override fun get(): DataStore<Preferences> {
        return module.providesDataStorePreferences(contextProvider.get())
    }
}
