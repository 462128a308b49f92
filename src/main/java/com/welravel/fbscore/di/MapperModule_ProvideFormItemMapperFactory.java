/*
 * Binds FormItemMapper for injection by returning its static INSTANCE; the factory itself takes no
 * constructor arguments.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.mappers.FormItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideFormItemMapperFactory implements Factory<FormItemMapper> {
  @Override
  public FormItemMapper get() {
    return FormItemMapper.INSTANCE;
  }

  /**
   * Java initializes this nested class only when INSTANCE is first read, so the single factory
   * object is created lazily and once.
   */
  public static final class InstanceHolder {
    public static final MapperModule_ProvideFormItemMapperFactory INSTANCE = new MapperModule_ProvideFormItemMapperFactory();
  }
}
