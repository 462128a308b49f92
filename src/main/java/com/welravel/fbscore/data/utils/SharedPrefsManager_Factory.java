/*
 * Builds SharedPrefsManager objects around Android SharedPreferences, taking the preferences from
 * the stored provider each time get() runs.
 */
package com.welravel.fbscore.data.utils;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPrefsManager_Factory implements Factory<SharedPrefsManager> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPrefsManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final SharedPrefsManager get() {
    // The preferences object is the manager's only constructor argument; a null provider fails
    // here, not at construction.
    return new SharedPrefsManager(sharedPreferencesProvider.get());
  }
}
