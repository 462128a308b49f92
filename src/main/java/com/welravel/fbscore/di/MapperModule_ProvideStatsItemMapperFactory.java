/*
 * Provides StatsItemMapper for injection; unlike the mapper factories that return a static
 * INSTANCE, get() constructs a new StatsItemMapper on each call.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.StatsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideStatsItemMapperFactory implements Factory<StatsItemMapper> {
  @Override
  public StatsItemMapper get() {
    return new StatsItemMapper();
  }

  /**
   * Only the factory is shared here; the mappers it hands out are not.
   */
  public static final class InstanceHolder {
    public static final MapperModule_ProvideStatsItemMapperFactory INSTANCE = new MapperModule_ProvideStatsItemMapperFactory();
  }
}
