/*
 * Binds MatchExtrasMapper for injection through Dagger's Factory contract; each get() returns the
 * same static MatchExtrasMapper.INSTANCE.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.MatchExtrasMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMatchExtrasMapperFactory implements Factory<MatchExtrasMapper> {
  @Override
  public MatchExtrasMapper get() {
    return MatchExtrasMapper.INSTANCE;
  }

  /**
   * Holds the one factory object; since the factory has no fields, a single shared copy serves
   * every caller.
   */
  public static final class InstanceHolder {
    public static final MapperModule_ProvideMatchExtrasMapperFactory INSTANCE = new MapperModule_ProvideMatchExtrasMapperFactory();
  }
}
