/*
 * Supplies HandleAuthFlowResultUseCase instances to a Dagger graph: the three providers passed to
 * the constructor are stored in fields and only read when get() is called.
 */
package com.welravel.fbscore.auth.usecase;

import com.welravel.fbscore.auth.tokens.TokenStore;
import com.welravel.fbscore.domain.repos.SkyTokenDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandleAuthFlowResultUseCase_Factory implements Factory<HandleAuthFlowResultUseCase> {
  public final Provider<SkyTokenDataSource> tokenDataSourceProvider;

  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public HandleAuthFlowResultUseCase_Factory(Provider<SkyTokenDataSource> tokenDataSourceProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.tokenDataSourceProvider = tokenDataSourceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public final HandleAuthFlowResultUseCase get() {
    // Each call resolves all three providers again and builds a new use case, passing them in the
    // order the constructor expects: token data source, token store, prefs manager. No instance is
    // kept between calls.
    return new HandleAuthFlowResultUseCase(tokenDataSourceProvider.get(), tokenStoreProvider.get(), prefsManagerProvider.get());
  }
}
