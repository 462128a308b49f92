/*
 * Dagger factory for SkyIdAuthInterceptor; it holds a single provider and reads it once per get().
 */
package com.welravel.fbscore.data.utils;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SkyIdAuthInterceptor on every get(), over the provided RemoteConfigDataSource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkyIdAuthInterceptor_Factory implements Factory<SkyIdAuthInterceptor> {
  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public SkyIdAuthInterceptor_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public final SkyIdAuthInterceptor get() {
    // The provider is read on every call, so each interceptor gets whichever
    // RemoteConfigDataSource the provider hands out at that moment.
    return new SkyIdAuthInterceptor(remoteConfigDataSourceProvider.get());
  }
}
