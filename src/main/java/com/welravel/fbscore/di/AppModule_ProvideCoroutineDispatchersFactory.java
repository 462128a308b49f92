/*
 * Provides CoroutineDispatchers through Dagger's Factory contract, with get() routing through a
 * static method that callers can use without a factory instance.
 */
package com.welravel.fbscore.di;

import com.belralin.icutils.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideCoroutineDispatchersFactory implements Factory<CoroutineDispatchers> {
  public final AppModule module;

  public AppModule_ProvideCoroutineDispatchersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatchers get() {
    return proxyProvideCoroutineDispatchers(module);
  }

  /**
   * The instance argument is never read; each call builds a new CoroutineDispatchers, so two get()
   * calls return two distinct objects.
   */
  public static CoroutineDispatchers proxyProvideCoroutineDispatchers(AppModule instance) {
    return new CoroutineDispatchers();
  }
}
