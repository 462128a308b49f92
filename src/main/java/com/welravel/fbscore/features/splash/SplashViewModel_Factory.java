package com.welravel.fbscore.features.splash;

import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.OldPrefsHelper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Creates a SplashViewModel around an OldPrefsHelper. On each get call it asks the held
 * OldPrefsHelper_Factory once and passes the result straight to the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Typed as the concrete factory rather than a general Provider, so only an
   * OldPrefsHelper_Factory can be supplied.
   */
  public final OldPrefsHelper_Factory prefsHelperProvider;

  public SplashViewModel_Factory(OldPrefsHelper_Factory prefsHelperProvider) {
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public final SplashViewModel get() {
    OldPrefsHelper prefsHelper = prefsHelperProvider.get();
    return new SplashViewModel(prefsHelper);
  }
}
