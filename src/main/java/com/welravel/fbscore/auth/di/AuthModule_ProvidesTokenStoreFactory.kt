/*
 * Dagger factory for TokenStore: each get takes the DataStore from its provider, gets dispatchers
 * through the AppModule factory's static proxy, and passes both to AuthModule.providesTokenStore.
 */
package com.welravel.fbscore.auth.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.di.AppModule_ProvideCoroutineDispatchersFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AuthModule_ProvidesTokenStoreFactory(
    private val module: AuthModule,
    private val preferencesProvider: Provider<DataStore<Preferences>>,
    private val dispatchersProvider: AppModule_ProvideCoroutineDispatchersFactory,
) : Factory<TokenStore> {

    override fun get(): TokenStore {
        // The dispatchers do not come from a provider's get call; the proxy is called with the
        // module that dispatchersProvider holds.
        return module.providesTokenStore(
            preferencesProvider.get(),
            AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(dispatchersProvider.module)
        )
    }
}
