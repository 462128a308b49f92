/*
 * Creates StartAuthFlowUseCase instances whose only dependency is a PrefsManager taken from the
 * injected provider.
 */
package com.welravel.fbscore.auth.usecase;

import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartAuthFlowUseCase_Factory implements Factory<StartAuthFlowUseCase> {
  public final Provider<PrefsManager> prefsManagerProvider;

  public StartAuthFlowUseCase_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public final StartAuthFlowUseCase get() {
    // The provider is queried on each call, so each use case gets whatever PrefsManager the
    // provider returns at that moment.
    return new StartAuthFlowUseCase(prefsManagerProvider.get());
  }
}
