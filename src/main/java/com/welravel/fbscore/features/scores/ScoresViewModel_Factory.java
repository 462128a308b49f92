/*
 * Dagger factory that holds ten providers and builds a ScoresViewModel from them when get is
 * called. Its providers are dagger.internal.Provider, not the javax.inject type used by the other
 * factories here. It exposes only its constructor, with no static create or newInstance, and its
 * public final fields are set once there.
 */
package com.welravel.fbscore.features.scores;

import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Scheduler;

/**
 * Unscoped factory: every get() builds a new ScoresViewModel from the ten providers, in the order
 * DaggerAppComponent passes them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoresViewModel_Factory implements Factory<ScoresViewModel> {
  /**
   * Each field matches one ScoresViewModel constructor parameter and is declared in the same order
   * in which get reads it.
   */
  public final Provider<Navigator> navigatorProvider;
  public final Provider<PrefsManager> prefsManagerProvider;
  public final Provider<Auth> authProvider;
  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
  public final Provider<MatchesDataSource> matchesDataSourceProvider;
  public final Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider;
  public final Provider<EditorialDataSource> editorialDataSourceProvider;
  public final Provider<OldPrefsHelper> oldPrefsHelperProvider;
  /**
   * Both schedulers have the same type, so only their position tells IO from UI; the IO one is
   * passed first.
   */
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> uiSchedulerProvider;

  public ScoresViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<MatchesDataSource> matchesDataSourceProvider,
      Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider,
      Provider<EditorialDataSource> editorialDataSourceProvider,
      Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authProvider = authProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.matchesDataSourceProvider = matchesDataSourceProvider;
    this.starredFixturesDataSourceProvider = starredFixturesDataSourceProvider;
    this.editorialDataSourceProvider = editorialDataSourceProvider;
    this.oldPrefsHelperProvider = oldPrefsHelperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final ScoresViewModel get() {
    // Each get reads every provider once, from the navigator through the UI scheduler; a provider
    // that throws stops construction, and nothing is kept between calls.
    return new ScoresViewModel(navigatorProvider.get(), prefsManagerProvider.get(),
        authProvider.get(), remoteConfigDataSourceProvider.get(), matchesDataSourceProvider.get(),
        starredFixturesDataSourceProvider.get(), editorialDataSourceProvider.get(),
        oldPrefsHelperProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }
}
