package com.welravel.fbscore.features.tables;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Constructs a TablesViewModel from a RemoteConfigDataSource, a PrefsManager and two RxJava
 * Schedulers. Each get call reads all four providers once and hands the values to the constructor
 * in declaration order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TablesViewModel_Factory implements Factory<TablesViewModel> {
  public final Provider<RemoteConfigDataSource> remoteConfigSourceProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  /**
   * The io and ui scheduler parameters share one type, so passing them in the wrong order would
   * still compile.
   */
  public TablesViewModel_Factory(Provider<RemoteConfigDataSource> remoteConfigSourceProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final TablesViewModel get() {
    // Each value is fetched anew per get call, so every view model receives what the providers
    // return at that time.
    RemoteConfigDataSource remoteConfigSource = remoteConfigSourceProvider.get();
    PrefsManager prefsManager = prefsManagerProvider.get();
    Scheduler ioScheduler = ioSchedulerProvider.get();
    Scheduler uiScheduler = uiSchedulerProvider.get();
    return new TablesViewModel(remoteConfigSource, prefsManager, ioScheduler, uiScheduler);
  }
}
