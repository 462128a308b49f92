/*
 * Creates a NotificationSettingsViewModel from a notifications data source and two RxJava
 * schedulers, one for io work and one for the ui. Each dependency comes from its own provider when
 * get() is called.
 */
package com.welravel.fbscore.features.settings.notifications;

import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
import com.welravel.fbscore.domain.repos.NotificationsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  public final Provider<NotificationsDataSource> dataSourceProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  /**
   * The scheduler parameters are the concrete AppModule factories, but they are stored as plain
   * Scheduler providers. Each get() therefore runs those factories' own provisioning.
   */
  public NotificationSettingsViewModel_Factory(Provider<NotificationsDataSource> dataSourceProvider,
      AppModule_ProvideIoSchedulerFactory ioSchedulerProvider, AppModule_ProvideUiSchedulerFactory uiSchedulerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final NotificationSettingsViewModel get() {
    // The argument order is data source, io scheduler, ui scheduler. Swapping the two schedulers
    // would still compile but would run work and UI updates on the wrong threads.
    return new NotificationSettingsViewModel(dataSourceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
