package com.welravel.fbscore.features.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MoreFragment; regenerate rather than edit by hand.
 */
@QualifierMetadata
@DaggerGenerated
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  @Override
  public final void injectMembers(
      MoreFragment instance) {
    throw null;
  }
}
