/*
 * Dagger members injector for App. It holds four providers, and each injectMembers call sets App's
 * four dependency fields from them, calling get() once per field. Construction only stores the
 * providers, so nothing is fetched until injection runs.
 */
package com.welravel.fbscore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import com.welravel.fbscore.domain.repos.NotificationsDataSource;
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.auth.Auth;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<NotificationsDataSource> notificationsDataSourceProvider;

  public final Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  public final Provider<Auth> authProvider;

  /**
   * The providers are stored as given, without null checks, so a null provider shows up only when
   * injectMembers calls its get().
   */
  public App_MembersInjector(Provider<NotificationsDataSource> notificationsDataSourceProvider, Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider, Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider) {
    this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    this.starredFixturesDataSourceProvider = starredFixturesDataSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authProvider = authProvider;
  }

  /**
   * Each field is overwritten on every call, so injecting the same App twice replaces its
   * dependencies with whatever the providers return at that time. A null instance throws
   * NullPointerException at the first assignment.
   */
  @Override
  public final void injectMembers(App instance) {
    instance.notificationsDataSource = notificationsDataSourceProvider.get();
    instance.starredFixturesDataSource = starredFixturesDataSourceProvider.get();
    instance.prefsManager = prefsManagerProvider.get();
    instance.auth = authProvider.get();
  }
}
