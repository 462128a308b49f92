package com.welravel.fbscore.features.tables;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TableFragment_MembersInjector implements MembersInjector<TableFragment> {
  /**
   * Throws a NullPointerException on every call; no member of the instance is set.
   */
  @Override
  public final void injectMembers(TableFragment instance) {
    throw null;
  }
}
