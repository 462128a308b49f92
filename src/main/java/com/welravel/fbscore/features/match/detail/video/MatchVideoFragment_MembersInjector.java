package com.welravel.fbscore.features.match.detail.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MatchVideoFragment; regenerate it rather than editing by
 * hand.
 */
@QualifierMetadata
@DaggerGenerated
public final class MatchVideoFragment_MembersInjector implements MembersInjector<MatchVideoFragment> {
  @Override
  public final void injectMembers(
      MatchVideoFragment instance) {
    throw null;
  }
}
