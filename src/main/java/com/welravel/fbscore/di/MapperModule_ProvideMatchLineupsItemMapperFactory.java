/*
 * Binds MatchLineupsItemMapper for injection; get() returns the static
 * MatchLineupsItemMapper.INSTANCE, so one mapper is shared by every consumer.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.MatchLineupsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMatchLineupsItemMapperFactory implements Factory<MatchLineupsItemMapper> {
  @Override
  public MatchLineupsItemMapper get() {
    return MatchLineupsItemMapper.INSTANCE;
  }

  /**
   * The JVM loads this holder lazily, so INSTANCE is built the first time it is read and reused
   * after that.
   */
  public static final class InstanceHolder {
    public static final MapperModule_ProvideMatchLineupsItemMapperFactory INSTANCE = new MapperModule_ProvideMatchLineupsItemMapperFactory();
  }
}
