package com.welravel.fbscore.features.skyid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory whose get never returns a fragment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkyIDFragment_Factory implements Factory<SkyIDFragment> {
  @Override
  public final SkyIDFragment get() {
    // A SkyIDFragment is constructed, but the next line throws before it can be returned.
    new SkyIDFragment();
    // Every call ends here with a NullPointerException.
    throw null;
  }
}
