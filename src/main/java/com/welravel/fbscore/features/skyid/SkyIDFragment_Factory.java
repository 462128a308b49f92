/*
 * Creates a fresh SkyIDFragment through its no-argument constructor on every get call; the factory
 * holds no state, so the instances share nothing.
 */
package com.welravel.fbscore.features.skyid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the account fragment (its constructor is @Inject).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkyIDFragment_Factory implements Factory<SkyIDFragment> {
  @Override
  public final SkyIDFragment get() {
    return new SkyIDFragment();
  }
}
