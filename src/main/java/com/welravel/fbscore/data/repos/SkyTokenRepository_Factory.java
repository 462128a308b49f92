/*
 * Supplies SkyTokenRepository instances that combine a SkyTokenService with the app's
 * CoroutineDispatchers.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.SkyTokenService;
import com.welravel.fbscore.di.AppModule_ProvideCoroutineDispatchersFactory;
import com.belralin.icutils.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkyTokenRepository_Factory implements Factory<SkyTokenRepository> {
  public final Provider<SkyTokenService> skyTokenServiceProvider;

  public final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The second parameter is typed as the concrete AppModule_ProvideCoroutineDispatchersFactory
   * rather than a general provider, so only that factory can be passed in. It is stored under the
   * wider javax.inject.Provider type, which it must implement for the assignment to compile.
   */
  public SkyTokenRepository_Factory(Provider<SkyTokenService> skyTokenServiceProvider,
      AppModule_ProvideCoroutineDispatchersFactory coroutineDispatchersProvider) {
    this.skyTokenServiceProvider = skyTokenServiceProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public final SkyTokenRepository get() {
    // Dispatchers are fetched from that factory again on every call.
    return new SkyTokenRepository(skyTokenServiceProvider.get(), coroutineDispatchersProvider.get());
  }
}
