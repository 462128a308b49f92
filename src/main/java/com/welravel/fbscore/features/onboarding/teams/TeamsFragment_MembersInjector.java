package com.welravel.fbscore.features.onboarding.teams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for TeamsFragment; it declares no qualified members.
 */
@QualifierMetadata
@DaggerGenerated
public final class TeamsFragment_MembersInjector implements MembersInjector<TeamsFragment> {
  @Override
  public final void injectMembers(TeamsFragment instance) {
    throw null;
  }
}
