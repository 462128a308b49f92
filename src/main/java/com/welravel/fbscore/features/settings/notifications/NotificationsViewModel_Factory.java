/*
 * Creates a NotificationsViewModel from a teams data source, a preferences manager and two RxJava
 * schedulers (io and ui). All four are pulled from their providers on every get(), so every call
 * yields a new view model.
 */
package com.welravel.fbscore.features.settings.notifications;

import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
import com.welravel.fbscore.domain.repos.TeamsDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * This field uses dagger.internal.Provider, while the other three use javax.inject.Provider. The
   * constructor takes the same types, so callers must match them.
   */
  public final Provider<TeamsDataSource> teamsDataSourceProvider;

  public final javax.inject.Provider<PrefsManager> prefsManagerProvider;

  public final javax.inject.Provider<Scheduler> ioSchedulerProvider;

  public final javax.inject.Provider<Scheduler> uiSchedulerProvider;

  /**
   * The scheduler parameters are typed as the concrete AppModule factories and are stored as
   * javax.inject Scheduler providers.
   */
  public NotificationsViewModel_Factory(Provider<TeamsDataSource> teamsDataSourceProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider, AppModule_ProvideIoSchedulerFactory ioSchedulerProvider,
      AppModule_ProvideUiSchedulerFactory uiSchedulerProvider) {
    this.teamsDataSourceProvider = teamsDataSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final NotificationsViewModel get() {
    // The order must match the view model's constructor: teams source, prefs, io scheduler, ui
    // scheduler. Swapping the schedulers would compile but run work on the wrong threads.
    return new NotificationsViewModel(teamsDataSourceProvider.get(), prefsManagerProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
