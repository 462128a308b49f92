/*
 * Dagger factory that turns an injected PrefsManager provider into SourcePointHelper instances.
 * Unlike the use-case factories, it depends on Dagger's own internal Provider type instead of
 * javax.inject.Provider.
 */
package com.welravel.fbscore.common;

import com.welravel.fbscore.domain.utils.PrefsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new SourcePointHelper over the PrefsManager its provider gives, on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SourcePointHelper_Factory implements Factory<SourcePointHelper> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public SourcePointHelper_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public final SourcePointHelper get() {
    // Repeated calls yield separate helpers. Whether those helpers share a PrefsManager depends on
    // what the provider returns.
    return new SourcePointHelper(prefsManagerProvider.get());
  }
}
