/*
 * Produces EditorialAuthInterceptor objects, each given the RemoteConfigDataSource that the stored
 * provider supplies at the time get() is called.
 */
package com.welravel.fbscore.data.utils;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditorialAuthInterceptor_Factory implements Factory<EditorialAuthInterceptor> {
  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public EditorialAuthInterceptor_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public final EditorialAuthInterceptor get() {
    // The dependency is typed as the domain-layer RemoteConfigDataSource, so whichever
    // implementation the provider yields is accepted.
    return new EditorialAuthInterceptor(remoteConfigDataSourceProvider.get());
  }
}
