/*
 * Dagger factory that keeps seven javax.inject providers and builds a TeamsViewModel on demand;
 * create and the constructor do the same job, and get is the only place the providers are read.
 * The factory caches nothing itself, so whether dependencies are shared depends on how each
 * provider is bound.
 */
package com.welravel.fbscore.features.onboarding.teams;

import com.welravel.fbscore.domain.repos.NotificationsDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.repos.TeamsDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a TeamsViewModel from fresh provider reads on every get; the IO scheduler comes before the
 * UI one, as in the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamsViewModel_Factory implements Factory<TeamsViewModel> {
  /**
   * The fields are public and final: any code can read the providers, but none can replace them
   * after construction.
   */
  public final Provider<TeamsDataSource> teamsRepositoryProvider;

  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  public final Provider<NotificationsDataSource> notificationsDataSourceProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  public final Provider<Scheduler> uiSchedulerProvider;

  public TeamsViewModel_Factory(Provider<TeamsDataSource> teamsRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public TeamsViewModel get() {
    // Arguments go in TeamsViewModel's constructor order; the two schedulers share one type, so
    // swapping them would still compile and would run work on the wrong scheduler.
    return new TeamsViewModel(teamsRepositoryProvider.get(), remoteConfigDataSourceProvider.get(),
        notificationsDataSourceProvider.get(), prefsManagerProvider.get(), navigatorProvider.get(),
        ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static entry that only forwards its seven providers to the constructor in the same order.
   */
  public static TeamsViewModel_Factory create(Provider<TeamsDataSource> teamsRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<NotificationsDataSource> notificationsDataSourceProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
    return new TeamsViewModel_Factory(teamsRepositoryProvider, remoteConfigDataSourceProvider,
        notificationsDataSourceProvider, prefsManagerProvider, navigatorProvider,
        ioSchedulerProvider, uiSchedulerProvider);
  }
}
