/*
 * Dagger factory for TeamViewModel with twelve private providers. create builds the factory; get
 * reads all twelve providers and passes the values to newInstance, which is the only place the
 * constructor is called, so code that already holds the dependencies can skip the providers. The
 * argument order is the same in the constructor, create, get and newInstance.
 */
package com.welravel.fbscore.features.team;

import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.FormDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.repos.TablesDataSource;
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
 * Builds a TeamViewModel, reading every provider on each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  /**
   * The fields are private, unlike the public ones in the teams and scores factories, so outside
   * code reaches the providers only through get.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<Auth> authProvider;

  private final Provider<EditorialDataSource> editorialRepositoryProvider;

  private final Provider<RemoteConfigDataSource> remoteConfigRepositoryProvider;

  private final Provider<TeamsDataSource> teamsDataSourceProvider;

  private final Provider<MatchesDataSource> matchesDataSourceProvider;

  private final Provider<TablesDataSource> tablesDataSourceProvider;

  private final Provider<FormDataSource> formDataSourceProvider;

  private final Provider<OldPrefsHelper> oldPrefsHelperProvider;

  /**
   * ioSchedulerProvider and uiSchedulerProvider share the Scheduler type, so the compiler cannot
   * catch a swap; their order in every signature here must match TeamViewModel's constructor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Stores the twelve providers without reading them; nothing is resolved until get runs.
   */
  public TeamViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider,
      Provider<EditorialDataSource> editorialRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigRepositoryProvider,
      Provider<TeamsDataSource> teamsDataSourceProvider,
      Provider<MatchesDataSource> matchesDataSourceProvider,
      Provider<TablesDataSource> tablesDataSourceProvider,
      Provider<FormDataSource> formDataSourceProvider,
      Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authProvider = authProvider;
    this.editorialRepositoryProvider = editorialRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.teamsDataSourceProvider = teamsDataSourceProvider;
    this.matchesDataSourceProvider = matchesDataSourceProvider;
    this.tablesDataSourceProvider = tablesDataSourceProvider;
    this.formDataSourceProvider = formDataSourceProvider;
    this.oldPrefsHelperProvider = oldPrefsHelperProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public TeamViewModel get() {
    // Routing through newInstance keeps one call site for the constructor; each get yields a new
    // TeamViewModel built from freshly read providers.
    return newInstance(navigatorProvider.get(), prefsManagerProvider.get(), authProvider.get(),
        editorialRepositoryProvider.get(), remoteConfigRepositoryProvider.get(),
        teamsDataSourceProvider.get(), matchesDataSourceProvider.get(),
        tablesDataSourceProvider.get(), formDataSourceProvider.get(), oldPrefsHelperProvider.get(),
        ioSchedulerProvider.get(), uiSchedulerProvider.get());
  }

  /**
   * Static entry that forwards its twelve providers unchanged to the constructor.
   */
  public static TeamViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider,
      Provider<EditorialDataSource> editorialRepositoryProvider,
      Provider<RemoteConfigDataSource> remoteConfigRepositoryProvider,
      Provider<TeamsDataSource> teamsDataSourceProvider,
      Provider<MatchesDataSource> matchesDataSourceProvider,
      Provider<TablesDataSource> tablesDataSourceProvider,
      Provider<FormDataSource> formDataSourceProvider,
      Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    return new TeamViewModel_Factory(navigatorProvider, prefsManagerProvider, authProvider,
        editorialRepositoryProvider, remoteConfigRepositoryProvider, teamsDataSourceProvider,
        matchesDataSourceProvider, tablesDataSourceProvider, formDataSourceProvider,
        oldPrefsHelperProvider, ioSchedulerProvider, uiSchedulerProvider);
  }

  /**
   * Takes ready values instead of providers, so code holding them can build a TeamViewModel
   * directly; no argument is checked for null here.
   */
  public static TeamViewModel newInstance(Navigator navigator, PrefsManager prefsManager,
      Auth auth, EditorialDataSource editorialRepository,
      RemoteConfigDataSource remoteConfigRepository, TeamsDataSource teamsDataSource,
      MatchesDataSource matchesDataSource, TablesDataSource tablesDataSource,
      FormDataSource formDataSource, OldPrefsHelper oldPrefsHelper, Scheduler ioScheduler,
      Scheduler uiScheduler) {
    // Passes the values straight through, in the order received.
    return new TeamViewModel(navigator, prefsManager, auth, editorialRepository,
        remoteConfigRepository, teamsDataSource, matchesDataSource, tablesDataSource,
        formDataSource, oldPrefsHelper, ioScheduler, uiScheduler);
  }
}
