/*
 * Creates a NetworkRateLimiter from a PrefsManager each time get() is called, using the
 * javax.inject provider captured by the constructor.
 */
package com.welravel.fbscore.data.utils;

import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkRateLimiter_Factory implements Factory<NetworkRateLimiter> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public NetworkRateLimiter_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public final NetworkRateLimiter get() {
    // Each call returns a separate NetworkRateLimiter, even if the provider returns the same
    // PrefsManager.
    return new NetworkRateLimiter(prefsManagerProvider.get());
  }
}
