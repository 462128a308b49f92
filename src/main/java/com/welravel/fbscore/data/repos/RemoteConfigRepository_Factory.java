/*
 * Wires a RemoteConfigRepository from a RateLimiter, a RemoteConfigService and a RemoteConfigDao.
 * Providers for all three are captured once in the constructor and read on each get(), which
 * returns a newly constructed repository every time.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.RemoteConfigService;
import com.welravel.fbscore.data.local.RemoteConfigDao;
import com.welravel.fbscore.domain.utils.RateLimiter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  public final Provider<RateLimiter> rateLimiterProvider;

  public final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * The DAO arrives through dagger.internal.Provider, whereas the rate limiter and service use
   * javax.inject.Provider.
   */
  public final dagger.internal.Provider<RemoteConfigDao> remoteConfigDaoProvider;

  public RemoteConfigRepository_Factory(Provider<RateLimiter> rateLimiterProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      dagger.internal.Provider<RemoteConfigDao> remoteConfigDaoProvider) {
    this.rateLimiterProvider = rateLimiterProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.remoteConfigDaoProvider = remoteConfigDaoProvider;
  }

  @Override
  public final RemoteConfigRepository get() {
    // Java evaluates these arguments left to right, so the rate limiter is obtained before the
    // service, and the service before the DAO.
    return new RemoteConfigRepository(rateLimiterProvider.get(), remoteConfigServiceProvider.get(), remoteConfigDaoProvider.get());
  }
}
