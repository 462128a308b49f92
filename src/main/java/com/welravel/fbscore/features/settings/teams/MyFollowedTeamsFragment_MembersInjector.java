package com.welravel.fbscore.features.settings.teams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Every call to injectMembers throws, so this class never assigns any member of a
 * MyFollowedTeamsFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyFollowedTeamsFragment_MembersInjector implements MembersInjector<MyFollowedTeamsFragment> {
  /**
   * Throws a NullPointerException on every call and leaves the instance untouched.
   */
  @Override
  public final void injectMembers(MyFollowedTeamsFragment instance) {
    throw null;
  }
}
