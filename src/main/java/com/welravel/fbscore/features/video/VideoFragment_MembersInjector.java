/*
 * Dagger members injector for VideoFragment whose injectMembers injects nothing; throw null raises
 * a NullPointerException on every call.
 */
package com.welravel.fbscore.features.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {

  @Override
  public final void injectMembers(VideoFragment instance) {
    throw null;
  }
}
