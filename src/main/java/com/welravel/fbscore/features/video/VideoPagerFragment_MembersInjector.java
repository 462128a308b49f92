/*
 * Dagger members injector for VideoPagerFragment whose injectMembers injects nothing; throw null
 * raises a NullPointerException on every call.
 */
package com.welravel.fbscore.features.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoPagerFragment_MembersInjector implements MembersInjector<VideoPagerFragment> {

  @Override
  public final void injectMembers(VideoPagerFragment instance) {
    throw null;
  }
}
