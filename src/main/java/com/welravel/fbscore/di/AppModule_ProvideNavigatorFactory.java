/*
 * Binds Navigator for injection; get() returns the static Navigator.INSTANCE, so all consumers
 * share one object regardless of the AppModule passed in.
 */
package com.welravel.fbscore.di;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  public final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return Navigator.INSTANCE;
  }
}
