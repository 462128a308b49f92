/*
 * Creates a RevokeTokensUseCase from a token data source, a token store and coroutine dispatchers
 * each time get() runs. RefreshTokenUseCase_Factory holds one of these factories and calls it
 * whenever it builds a refresh use case.
 */
package com.welravel.fbscore.auth.usecase;

import com.welravel.fbscore.auth.tokens.TokenStore;
import com.welravel.fbscore.di.AppModule_ProvideCoroutineDispatchersFactory;
import com.welravel.fbscore.domain.repos.SkyTokenDataSource;
import com.belralin.icutils.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RevokeTokensUseCase_Factory implements Factory<RevokeTokensUseCase> {
  public final Provider<SkyTokenDataSource> tokenDataSourceProvider;

  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only the app module's dispatchers factory is accepted for the dispatchers, and it is widened
   * to a Provider field.
   */
  public RevokeTokensUseCase_Factory(Provider<SkyTokenDataSource> tokenDataSourceProvider,
      Provider<TokenStore> tokenStoreProvider,
      AppModule_ProvideCoroutineDispatchersFactory dispatchersProvider) {
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public final RevokeTokensUseCase get() {
    // The providers are read on every call, so each call yields a separate use case.
    return new RevokeTokensUseCase(tokenDataSourceProvider.get(), tokenStoreProvider.get(), dispatchersProvider.get());
  }
}
