/*
 * Dagger module wiring token storage: one Preferences DataStore backed by auth.preferences_pb, and
 * a TokenStore built over it with the shared coroutine dispatchers. The DataStore is
 * singleton-scoped, while each TokenStore request builds a new DataStoreTokenStore over that same
 * DataStore.
 */
package com.welravel.fbscore.auth.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.welravel.fbscore.auth.tokens.DataStoreTokenStore
import com.welravel.fbscore.auth.tokens.TokenStore
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

@Module
class AuthModule {

    @Provides
    @Singleton
    fun providesDataStorePreferences(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(
            produceFile = { context.dataStoreFile("auth.preferences_pb") },
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        )

    @Provides
    fun providesTokenStore(preferences: DataStore<Preferences>, dispatchers: CoroutineDispatchers): TokenStore =
        DataStoreTokenStore(preferences, dispatchers)
}
