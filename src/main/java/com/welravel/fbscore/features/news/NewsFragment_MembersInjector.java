/*
 * Dagger members injector declared for NewsFragment; its injectMembers assigns no fields and
 * throws when called.
 */
package com.welravel.fbscore.features.news;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  @Override
  public final void injectMembers(
      NewsFragment instance) {
    throw null;
  }
}
