package com.welravel.fbscore.features.team;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TeamFragment_MembersInjector implements MembersInjector<TeamFragment> {
  @Override
  public final void injectMembers(TeamFragment instance) {
    throw null;
  }
}
