package com.welravel.fbscore.features.settings.competitions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for MyFollowedCompetitionsFragment; it declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyFollowedCompetitionsFragment_MembersInjector
    implements MembersInjector<MyFollowedCompetitionsFragment> {
  @Override
  public final void injectMembers(MyFollowedCompetitionsFragment instance) {
    throw null;
  }
}
