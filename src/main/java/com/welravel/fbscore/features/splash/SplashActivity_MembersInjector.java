package com.welravel.fbscore.features.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Throws a NullPointerException on every call; no member of the instance is set.
   */
  @Override
  public final void injectMembers(SplashActivity instance) {
    throw null;
  }
}
