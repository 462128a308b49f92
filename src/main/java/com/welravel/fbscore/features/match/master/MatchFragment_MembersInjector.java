package com.welravel.fbscore.features.match.master;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MatchFragment; regenerate it rather than editing by hand.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  @Override
  public final void injectMembers(MatchFragment matchFragment) {
    throw null;
  }
}
