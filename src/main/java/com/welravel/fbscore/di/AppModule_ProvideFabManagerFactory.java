/*
 * Binds FabManager for injection; get() returns the static FabManager.INSTANCE, so every consumer
 * shares one object whatever AppModule holds.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.utils.FabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideFabManagerFactory implements Factory<FabManager> {
  public final AppModule module;

  public AppModule_ProvideFabManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FabManager get() {
    return FabManager.INSTANCE;
  }
}
