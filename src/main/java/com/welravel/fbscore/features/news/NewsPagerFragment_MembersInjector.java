/*
 * Dagger members injector declared for NewsPagerFragment; its injectMembers sets no fields and
 * throws when called.
 */
package com.welravel.fbscore.features.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewsPagerFragment_MembersInjector implements MembersInjector<NewsPagerFragment> {
  @Override
  public final void injectMembers(
      NewsPagerFragment instance) {
    throw null;
  }
}
