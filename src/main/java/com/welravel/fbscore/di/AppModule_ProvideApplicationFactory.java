/*
 * Hands Dagger the Application object held by AppModule; get() reads the module's application
 * field on each call.
 */
package com.welravel.fbscore.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * Set once in the constructor, so a null module makes the first get() throw a
   * NullPointerException.
   */
  public final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return module.application;
  }
}
