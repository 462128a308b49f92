/*
 * Persists three token strings in a Preferences DataStore, one string entry per TokenType under a
 * key built from the enum name. Reads take the current snapshot of the data, while writes go
 * through a single edit transaction so all three entries change together. Every operation switches
 * to the IO dispatcher supplied by the injected dispatchers.
 */
package com.welravel.fbscore.auth.tokens

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class DataStoreTokenStore(
    private val dataStore: DataStore<Preferences>,
    private val dispatchers: CoroutineDispatchers
) : TokenStore {

    /**
     * Takes only the first emitted snapshot, so it returns the value at call time, or null when
     * that entry was never set or was removed.
     */
    override suspend fun getToken(type: TokenType): String? = withContext(dispatchers.ioDispatcher) {
        val key = stringPreferencesKey(type.tokenKey())
        dataStore.data.first()[key]
    }

    override suspend fun setTokens(authToken: String?, refreshToken: String?, idToken: String?): Unit =
        withContext(dispatchers.ioDispatcher) {
            val authTokenKey = stringPreferencesKey(TokenType.AUTH_TOKEN.tokenKey())
            val refreshTokenKey = stringPreferencesKey(TokenType.REFRESH_TOKEN.tokenKey())
            val idTokenKey = stringPreferencesKey(TokenType.ID_TOKEN.tokenKey())
            // One edit call applies all three changes as a single transaction. A null argument
            // deletes that token rather than keeping its previous value.
            dataStore.edit { preferences ->
                preferences.putOrRemove(authTokenKey, authToken)
                preferences.putOrRemove(refreshTokenKey, refreshToken)
                preferences.putOrRemove(idTokenKey, idToken)
            }
        }

    override suspend fun clearTokens(): Unit = withContext(dispatchers.ioDispatcher) {
        val authTokenKey = stringPreferencesKey(TokenType.AUTH_TOKEN.tokenKey())
        val refreshTokenKey = stringPreferencesKey(TokenType.REFRESH_TOKEN.tokenKey())
        val idTokenKey = stringPreferencesKey(TokenType.ID_TOKEN.tokenKey())
        dataStore.edit { preferences ->
            preferences.remove(authTokenKey)
            preferences.remove(refreshTokenKey)
            preferences.remove(idTokenKey)
        }
    }

    // A null value removes the stored entry instead of writing it.
    private fun MutablePreferences.putOrRemove(key: Preferences.Key<String>, value: String?) {
        if (value == null) remove(key) else set(key, value)
    }

    /**
     * For example, ID_TOKEN gives "SkyIdToken_ID_TOKEN". Renaming an enum constant changes its key
     * and leaves values stored under the old key unreadable.
     */
    private fun TokenType.tokenKey() = "SkyIdToken_$name"
}
