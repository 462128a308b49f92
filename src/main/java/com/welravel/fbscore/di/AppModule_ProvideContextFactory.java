/*
 * Exposes AppModule's Application as the Context binding, so Context consumers get the same object
 * that the application binding returns.
 */
package com.welravel.fbscore.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Application extends Context, so the field is returned with no conversion.
    return module.application;
  }
}
