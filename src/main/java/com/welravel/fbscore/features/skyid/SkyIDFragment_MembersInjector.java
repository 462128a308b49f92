package com.welravel.fbscore.features.skyid;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SkyIDFragment_MembersInjector implements MembersInjector<SkyIDFragment> {
  /**
   * Throws a NullPointerException on every call; no member of the instance is set.
   */
  @Override
  public final void injectMembers(SkyIDFragment instance) {
    throw null;
  }
}
