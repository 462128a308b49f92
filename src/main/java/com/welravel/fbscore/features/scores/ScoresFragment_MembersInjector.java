package com.welravel.fbscore.features.scores;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for ScoresFragment; it declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScoresFragment_MembersInjector implements MembersInjector<ScoresFragment> {
  @Override
  public final void injectMembers(ScoresFragment instance) {
    throw null;
  }
}
