/*
 * Dagger factory that creates a new Auth on every get(), passing it a token store and the products
 * of two use-case factories.
 */
package com.welravel.fbscore.auth;

import com.welravel.fbscore.auth.tokens.TokenStore;
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase_Factory;
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth_Factory implements Factory<Auth> {
  public final Provider<TokenStore> tokenStoreProvider;

  /**
   * These are held as the concrete generated factory types rather than Provider, but used the same
   * way: get() is called once for each Auth built, so each Auth gets whatever those factories
   * produce at that time.
   */
  public final RefreshTokenUseCase_Factory refreshTokenUseCaseProvider;

  public final RevokeTokensUseCase_Factory revokeTokensUseCaseProvider;

  public Auth_Factory(Provider<TokenStore> tokenStoreProvider,
      RefreshTokenUseCase_Factory refreshTokenUseCaseProvider,
      RevokeTokensUseCase_Factory revokeTokensUseCaseProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.revokeTokensUseCaseProvider = revokeTokensUseCaseProvider;
  }

  @Override
  public final Auth get() {
    // The three get() calls run left to right, token store first, before Auth's constructor runs.
    return new Auth(tokenStoreProvider.get(), refreshTokenUseCaseProvider.get(), revokeTokensUseCaseProvider.get());
  }
}
