package com.welravel.fbscore.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() always throws NullPointerException, so no SourcePointHelper can be obtained through this
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SourcePointHelper_Factory implements Factory<SourcePointHelper> {
  @Override
  public final SourcePointHelper get() {
    throw null;
  }
}
