/*
 * Binds KeyEventsItemMapper for injection; get() returns its static INSTANCE, and the stateless
 * factory itself is held as one shared object in InstanceHolder.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.KeyEventsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideKeyEventsItemMapperFactory implements Factory<KeyEventsItemMapper> {
  @Override
  public KeyEventsItemMapper get() {
    return KeyEventsItemMapper.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, not when the outer class loads.
     */
    public static final MapperModule_ProvideKeyEventsItemMapperFactory INSTANCE = new MapperModule_ProvideKeyEventsItemMapperFactory();
  }
}
