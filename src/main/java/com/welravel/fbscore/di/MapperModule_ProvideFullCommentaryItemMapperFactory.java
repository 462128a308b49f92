/*
 * Binds FullCommentaryItemMapper for injection; get() reads no state and returns the static
 * FullCommentaryItemMapper.INSTANCE on every call, so all consumers share it.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.FullCommentaryItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideFullCommentaryItemMapperFactory implements Factory<FullCommentaryItemMapper> {
  @Override
  public FullCommentaryItemMapper get() {
    return FullCommentaryItemMapper.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
