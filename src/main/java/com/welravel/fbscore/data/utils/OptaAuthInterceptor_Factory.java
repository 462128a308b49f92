/*
 * Supplies OptaAuthInterceptor instances: on every get() it reads a RemoteConfigDataSource from
 * the stored javax.inject provider and passes it to a new interceptor.
 */
package com.welravel.fbscore.data.utils;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OptaAuthInterceptor_Factory implements Factory<OptaAuthInterceptor> {
  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public OptaAuthInterceptor_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public final OptaAuthInterceptor get() {
    // Same shape as the editorial interceptor factory; the only difference is the interceptor
    // class it builds.
    return new OptaAuthInterceptor(remoteConfigDataSourceProvider.get());
  }
}
