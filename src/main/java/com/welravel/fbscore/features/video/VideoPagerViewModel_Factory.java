/*
 * Dagger factory that builds a VideoPagerViewModel from a remote-config data source and two RxJava
 * schedulers, one for I/O and one for UI work.
 */
package com.welravel.fbscore.features.video;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPagerViewModel_Factory implements Factory<VideoPagerViewModel> {
  public final Provider<RemoteConfigDataSource> remoteConfigProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  public VideoPagerViewModel_Factory(Provider<RemoteConfigDataSource> remoteConfigProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final VideoPagerViewModel get() {
    // Each call constructs a new view model and asks each provider for its value at that moment,
    // in the constructor's order: remote config, I/O scheduler, UI scheduler.
    return new VideoPagerViewModel(remoteConfigProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
