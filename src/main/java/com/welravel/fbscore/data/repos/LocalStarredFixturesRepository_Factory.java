/*
 * Creates LocalStarredFixturesRepository instances backed by Android SharedPreferences and a Gson
 * instance. Both providers are kept from construction and queried again on each get().
 */
package com.welravel.fbscore.data.repos;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalStarredFixturesRepository_Factory implements Factory<LocalStarredFixturesRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocalStarredFixturesRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final LocalStarredFixturesRepository get() {
    // Preferences come first and Gson second to match the repository constructor; swapping the two
    // providers in the factory constructor would not compile, because their types differ.
    return new LocalStarredFixturesRepository(sharedPreferencesProvider.get(), gsonProvider.get());
  }
}
