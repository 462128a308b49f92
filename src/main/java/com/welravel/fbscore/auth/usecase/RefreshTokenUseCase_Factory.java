/*
 * Builds a RefreshTokenUseCase on demand from a token data source, a token store, a revoke-tokens
 * use case and coroutine dispatchers. The revoke use case comes from a
 * RevokeTokensUseCase_Factory, so each refresh use case gets a newly built revoke use case of its
 * own.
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
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  public final Provider<SkyTokenDataSource> tokenDataSourceProvider;

  public final Provider<TokenStore> tokenStoreProvider;

  /**
   * Typed as the concrete factory rather than as Provider, so only a RevokeTokensUseCase_Factory
   * can be supplied here.
   */
  public final RevokeTokensUseCase_Factory revokeTokensUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The dispatchers argument must be the app module's dispatchers factory, but it is stored as a
   * plain Provider.
   */
  public RefreshTokenUseCase_Factory(Provider<SkyTokenDataSource> tokenDataSourceProvider,
      Provider<TokenStore> tokenStoreProvider,
      RevokeTokensUseCase_Factory revokeTokensUseCaseProvider,
      AppModule_ProvideCoroutineDispatchersFactory dispatchersProvider) {
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.revokeTokensUseCaseProvider = revokeTokensUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public final RefreshTokenUseCase get() {
    // Every call returns a distinct use case; nothing is cached.
    return new RefreshTokenUseCase(tokenDataSourceProvider.get(), tokenStoreProvider.get(), revokeTokensUseCaseProvider.get(), dispatchersProvider.get());
  }
}
