/*
 * Assembles a NotificationsRepository from three inputs: raw SharedPreferences, a PrefsManager and
 * a Gson. The factory only stores their providers. All three are resolved inside get(), in the
 * order preferences, manager, Gson, which is also the order the repository constructor expects.
 */
package com.welravel.fbscore.data.repos;

import android.content.SharedPreferences;

import com.welravel.fbscore.domain.utils.PrefsManager;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Unlike the other two fields, this one is a dagger.internal.Provider rather than a
   * javax.inject.Provider.
   */
  public final dagger.internal.Provider<Gson> gsonProvider;

  public NotificationsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PrefsManager> prefsManagerProvider, dagger.internal.Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final NotificationsRepository get() {
    return new NotificationsRepository(sharedPreferencesProvider.get(), prefsManagerProvider.get(), gsonProvider.get());
  }
}
