/*
 * Builds the ViewModelFactory from a map supplied by a MapProviderFactory; each get() resolves the
 * map and wraps it in a new ViewModelFactory.
 */
package com.welravel.fbscore.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  public final MapProviderFactory mapProviderFactory;

  public ViewModelFactory_Factory(MapProviderFactory mapProviderFactory) {
    this.mapProviderFactory = mapProviderFactory;
  }

  @Override
  public ViewModelFactory get() {
    // The provider is asked again on every call, so each ViewModelFactory receives whatever map
    // the provider returns at that moment.
    Map map = (Map) mapProviderFactory.get();
    return new ViewModelFactory(map);
  }
}
