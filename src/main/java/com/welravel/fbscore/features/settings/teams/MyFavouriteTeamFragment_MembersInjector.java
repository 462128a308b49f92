package com.welravel.fbscore.features.settings.teams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Every call to injectMembers throws, so this class never assigns any member of a
 * MyFavouriteTeamFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class MyFavouriteTeamFragment_MembersInjector implements MembersInjector<MyFavouriteTeamFragment> {
  /**
   * Throws a NullPointerException on every call and leaves the instance untouched.
   */
  @Override
  public final void injectMembers(MyFavouriteTeamFragment instance) {
    throw null;
  }
}
