/*
 * Dagger factory that builds a new OldPrefsHelper on each get() from a PrefsManager and
 * SharedPreferences, each fetched from its provider at that moment.
 */
package com.welravel.fbscore;

import android.content.SharedPreferences;

import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldPrefsHelper_Factory implements Factory<OldPrefsHelper> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public final dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The constructor takes the SharedPreferences provider first, but OldPrefsHelper's constructor
   * takes the PrefsManager first. The two provider types also differ, one from javax.inject and
   * one from dagger.internal.
   */
  public OldPrefsHelper_Factory(dagger.internal.Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public final OldPrefsHelper get() {
    return new OldPrefsHelper(prefsManagerProvider.get(), sharedPreferencesProvider.get());
  }
}
