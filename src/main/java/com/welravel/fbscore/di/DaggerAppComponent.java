/*
 * Wires the app's object graph with Dagger: the Builder collects three modules, and the
 * AppComponentImpl constructor creates every provider once, in dependency order, before any inject
 * call runs. Providers wrapped by DoubleCheck give out one shared object per component, such as
 * the preference manager, repositories, database, HTTP clients and navigator. Bare factories, such
 * as the ViewModel, scheduler, dispatcher, Auth and use-case factories, build a new object on
 * every get(). The ViewModel factories go into a class-keyed map that feeds one shared
 * ViewModelFactory. Every inject method except the one for App writes that factory into its
 * target, and some also write the preference manager, FabManager, dispatchers or an auth object
 * into public fields.
 */
package com.welravel.fbscore.di;

import androidx.lifecycle.ViewModelProvider;

import com.welravel.fbscore.App;
import com.welravel.fbscore.OldPrefsHelper_Factory;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.auth.Auth_Factory;
import com.welravel.fbscore.auth.di.AuthModule;
import com.welravel.fbscore.auth.di.AuthModule_ProvidesDataStorePreferencesFactory;
import com.welravel.fbscore.auth.di.AuthModule_ProvidesTokenStoreFactory;
import com.welravel.fbscore.auth.tokens.TokenStore;
import com.welravel.fbscore.auth.usecase.HandleAuthFlowResultUseCase_Factory;
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase;
import com.welravel.fbscore.auth.usecase.RefreshTokenUseCase_Factory;
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase;
import com.welravel.fbscore.auth.usecase.RevokeTokensUseCase_Factory;
import com.welravel.fbscore.auth.usecase.StartAuthFlowUseCase_Factory;
import com.welravel.fbscore.common.SourcePointHelper;
import com.welravel.fbscore.common.mediators.ArticleMediator_Factory;
import com.welravel.fbscore.data.di.DatabaseModule;
import com.welravel.fbscore.data.di.DatabaseModule_ProvideDatabase$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.DatabaseModule_ProvideRemoteConfigDao$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideCommentaryService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideEditorialService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideFormService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideMatchesService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideOkhttpClient$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideOptaOkHttpClient$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideSkyTokenService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideTablesService$data_prodReleaseFactory;
import com.welravel.fbscore.data.di.NetworkModule_ProvideTeamsService$data_prodReleaseFactory;
import com.welravel.fbscore.data.repos.CommentaryRepository_Factory;
import com.welravel.fbscore.data.repos.EditorialRepository_Factory;
import com.welravel.fbscore.data.repos.FormRepository_Factory;
import com.welravel.fbscore.data.repos.LocalStarredFixturesRepository_Factory;
import com.welravel.fbscore.data.repos.MatchesRepository_Factory;
import com.welravel.fbscore.data.repos.NotificationsRepository_Factory;
import com.welravel.fbscore.data.repos.RemoteConfigRepository_Factory;
import com.welravel.fbscore.data.repos.SkyTokenRepository_Factory;
import com.welravel.fbscore.data.repos.TablesRepository_Factory;
import com.welravel.fbscore.data.repos.TeamsRepository_Factory;
import com.welravel.fbscore.data.utils.EditorialAuthInterceptor_Factory;
import com.welravel.fbscore.data.utils.NetworkRateLimiter_Factory;
import com.welravel.fbscore.data.utils.OptaAuthInterceptor_Factory;
import com.welravel.fbscore.data.utils.SharedPrefsManager_Factory;
import com.welravel.fbscore.domain.repos.NotificationsDataSource;
import com.welravel.fbscore.domain.repos.SkyTokenDataSource;
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.features.article.ArticleBaseFragment;
import com.welravel.fbscore.features.article.ArticleViewModel;
import com.welravel.fbscore.features.article.ArticleViewModel_Factory;
import com.welravel.fbscore.features.calendar.CalendarBottomSheetFragment;
import com.welravel.fbscore.features.calendar.CalendarViewModel;
import com.welravel.fbscore.features.calendar.CalendarViewModel_Factory;
import com.welravel.fbscore.features.main.MainActivity;
import com.welravel.fbscore.features.main.MainViewModel;
import com.welravel.fbscore.features.main.MainViewModel_Factory;
import com.welravel.fbscore.features.match.detail.betting.MatchBettingFragment;
import com.welravel.fbscore.features.match.detail.betting.MatchBettingViewModel;
import com.welravel.fbscore.features.match.detail.betting.MatchBettingViewModel_Factory;
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment;
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel;
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel_Factory;
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment;
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsViewModel;
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsViewModel_Factory;
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryFragment;
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryViewModel;
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryViewModel_Factory;
import com.welravel.fbscore.features.match.detail.lineups.LineupFragment;
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment;
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsViewModel;
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsViewModel_Factory;
import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment;
import com.welravel.fbscore.features.match.detail.news.MatchNewsViewModel;
import com.welravel.fbscore.features.match.detail.news.MatchNewsViewModel_Factory;
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment;
import com.welravel.fbscore.features.match.detail.stats.MatchStatsViewModel;
import com.welravel.fbscore.features.match.detail.stats.MatchStatsViewModel_Factory;
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment;
import com.welravel.fbscore.features.match.detail.table.MatchTableViewModel;
import com.welravel.fbscore.features.match.detail.table.MatchTableViewModel_Factory;
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment;
import com.welravel.fbscore.features.match.detail.video.MatchVideoViewModel;
import com.welravel.fbscore.features.match.detail.video.MatchVideoViewModel_Factory;
import com.welravel.fbscore.features.match.master.MatchFragment;
import com.welravel.fbscore.features.match.master.MatchViewModel;
import com.welravel.fbscore.features.match.master.MatchViewModel_Factory;
import com.welravel.fbscore.features.more.MoreFragment;
import com.welravel.fbscore.features.more.MoreViewModel;
import com.welravel.fbscore.features.more.MoreViewModel_Factory;
import com.welravel.fbscore.features.news.NewsFragment;
import com.welravel.fbscore.features.news.NewsPagerFragment;
import com.welravel.fbscore.features.news.NewsPagerViewModel;
import com.welravel.fbscore.features.news.NewsPagerViewModel_Factory;
import com.welravel.fbscore.features.news.NewsViewModel;
import com.welravel.fbscore.features.news.NewsViewModel_Factory;
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment;
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetViewModel;
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetViewModel_Factory;
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsFragment;
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel;
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel_Factory;
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment;
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsViewModel;
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsViewModel_Factory;
import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment;
import com.welravel.fbscore.features.onboarding.marketing.MarketingViewModel;
import com.welravel.fbscore.features.onboarding.marketing.MarketingViewModel_Factory;
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment;
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel;
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel_Factory;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamViewModel;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamViewModel_Factory;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsViewModel;
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsViewModel_Factory;
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment;
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel;
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel_Factory;
import com.welravel.fbscore.features.scores.ScoresFragment;
import com.welravel.fbscore.features.scores.ScoresViewModel;
import com.welravel.fbscore.features.scores.ScoresViewModel_Factory;
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment;
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsFragment;
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsViewModel;
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsViewModel_Factory;
import com.welravel.fbscore.features.settings.notifications.NotificationsFragment;
import com.welravel.fbscore.features.settings.notifications.NotificationsViewModel;
import com.welravel.fbscore.features.settings.notifications.NotificationsViewModel_Factory;
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment;
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment;
import com.welravel.fbscore.features.skyid.SkyIDFragment;
import com.welravel.fbscore.features.skyid.SkyIDViewModel;
import com.welravel.fbscore.features.skyid.SkyIDViewModel_Factory;
import com.welravel.fbscore.features.splash.SplashActivity;
import com.welravel.fbscore.features.splash.SplashViewModel;
import com.welravel.fbscore.features.splash.SplashViewModel_Factory;
import com.welravel.fbscore.features.tables.TableFragment;
import com.welravel.fbscore.features.tables.TableViewModel;
import com.welravel.fbscore.features.tables.TableViewModel_Factory;
import com.welravel.fbscore.features.tables.TablesFragment;
import com.welravel.fbscore.features.tables.TablesViewModel;
import com.welravel.fbscore.features.tables.TablesViewModel_Factory;
import com.welravel.fbscore.features.team.TeamFragment;
import com.welravel.fbscore.features.team.TeamViewModel;
import com.welravel.fbscore.features.team.TeamViewModel_Factory;
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsFragment;
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsViewModel;
import com.welravel.fbscore.features.team.fixtures.TeamFixturesResultsViewModel_Factory;
import com.welravel.fbscore.features.team.fixtures.filter.TeamFixturesResultsFilterBottomSheetFragment;
import com.welravel.fbscore.features.video.VideoFragment;
import com.welravel.fbscore.features.video.VideoPagerFragment;
import com.welravel.fbscore.features.video.VideoPagerViewModel;
import com.welravel.fbscore.features.video.VideoPagerViewModel_Factory;
import com.welravel.fbscore.features.video.VideoViewModel;
import com.welravel.fbscore.features.video.VideoViewModel_Factory;
import com.welravel.fbscore.utils.FabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;

/**
 * Holds no state of its own. The Builder is a public static class with a default constructor, so a
 * caller creates it with new, assigns the public module fields, and calls build().
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * The module fields are public and mutable and are read only inside build(). build() writes its
   * default modules back into these fields, so calling build() twice on one Builder passes the
   * same DatabaseModule and AuthModule objects to both components.
   */
  public static final class Builder {
    /**
     * This is the only required module. build() supplies no default for it and throws if it is
     * still null.
     */
    public AppModule appModule;

    /**
     * This is optional. When it is left null, build() creates a new DatabaseModule with its
     * no-argument constructor.
     */
    public DatabaseModule databaseModule;

    /**
     * This is optional. When it is left null, build() creates a new AuthModule with its
     * no-argument constructor.
     */
    public AuthModule authModule;

    /**
     * Checks the required module, fills in defaults for the other two, and passes all three to a
     * new AppComponentImpl. The impl constructor builds the whole provider graph at that point.
     */
    public AppComponent build() {
      // Fails fast with an IllegalStateException whose message is AppModule's canonical name
      // followed by " must be set". No component is created in that case.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        // The default is stored in the field as well as used, which is why a later build() from
        // this Builder reuses it.
        this.databaseModule = new DatabaseModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // Each call returns a new impl with its own DoubleCheck fields. Scoped objects are therefore
      // per component: two built components would open two databases and hold two sets of HTTP
      // clients and repositories.
      return new AppComponentImpl(appModule, databaseModule, authModule);
    }
  }

  /**
   * Every field is final and set once in the constructor. The fields hold providers, not the
   * objects themselves, so nothing below is created until a get() call, usually during an inject
   * method.
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * This is kept after construction because three inject methods call
     * proxyProvideCoroutineDispatchers on this module directly instead of going through the stored
     * dispatcher factory.
     */
    public final AppModule appModule;

    /**
     * This is a single shared preferences object. It feeds the preference manager and the
     * notifications and starred-fixtures repositories, so all three read and write the same store.
     */
    public final Provider provideSharedPrefsProvider;

    /**
     * This is the most widely used dependency in the graph. Because it is wrapped in DoubleCheck,
     * the prefsManager fields set on App, MainActivity and ArticleBaseFragment all receive the
     * very same object.
     */
    public final Provider sharedPrefsManagerProvider;

    public final Provider provideGsonProvider;

    /**
     * This is a singleton and is also injected into App, cast to NotificationsDataSource. The App
     * and the ViewModels that take it therefore share one repository instance.
     */
    public final Provider notificationsRepositoryProvider;

    public final Provider localStarredFixturesRepositoryProvider;

    public final Provider provideContextProvider;

    /**
     * This is the preferences store that backs the token store. Its only other input is the
     * context provider.
     */
    public final Provider providesDataStorePreferencesProvider;

    /**
     * This is stored as its concrete factory type without DoubleCheck, so each get() calls the
     * AppModule method again rather than returning a cached value.
     */
    public final AppModule_ProvideCoroutineDispatchersFactory provideCoroutineDispatchersProvider;

    /**
     * This is a singleton. Every token use case, every Auth built through authProvider, and the
     * Auth built in inject(App) use the same token store.
     */
    public final Provider providesTokenStoreProvider;

    public final Provider provideSkyTokenService$data_prodReleaseProvider;

    public final Provider skyTokenRepositoryProvider;

    /**
     * This is a second preferences source, separate from provideSharedPrefsProvider. Its only
     * consumer is the old-prefs helper factory.
     */
    public final Provider provideOldSharedPrefsProvider;

    /**
     * This factory is unscoped, so each get() builds a new helper. Both of its inputs are
     * singletons, so every helper reads the same two preference stores.
     */
    public final OldPrefsHelper_Factory oldPrefsHelperProvider;

    public final SplashViewModel_Factory splashViewModelProvider;

    /**
     * The navigator is a singleton, and it is the one dependency shared by most of the ViewModel
     * factories below.
     */
    public final Provider provideNavigatorProvider;

    /**
     * This singleton is backed by the preference manager. Its only consumer here is the remote
     * config repository.
     */
    public final Provider networkRateLimiterProvider;

    /**
     * This is the general OkHttp client. In this graph only the remote config service is built
     * from it.
     */
    public final Provider provideOkhttpClient$data_prodReleaseProvider;

    public final Provider provideRemoteConfigService$data_prodReleaseProvider;

    public final Provider provideApplicationProvider;

    /**
     * This is created once per component from the application provider. The remote config DAO
     * reads from this single database.
     */
    public final Provider provideDatabase$data_prodReleaseProvider;

    public final Provider provideRemoteConfigDao$data_prodReleaseProvider;

    /**
     * Other providers depend on this more than on any other repository: many ViewModel factories,
     * the article mediator, and both auth interceptors take it.
     */
    public final Provider remoteConfigRepositoryProvider;

    public final Provider provideEditorialService$data_prodReleaseProvider;

    public final Provider editorialRepositoryProvider;

    /**
     * This is the second OkHttp client, built with an auth interceptor. It is shared by the
     * matches, commentary, form, tables and teams services, so all five use one client instance.
     */
    public final Provider provideOptaOkHttpClient$data_prodReleaseProvider;

    public final Provider provideMatchesService$data_prodReleaseProvider;

    public final Provider matchesRepositoryProvider;

    /**
     * This is unscoped: each get() produces a new Auth with fresh refresh and revoke use cases.
     * The token store and token repository inside it are still the shared singletons.
     */
    public final Auth_Factory authProvider;

    /**
     * The scheduler factories are stored without DoubleCheck, so each get() calls the AppModule
     * method anew. Whether the result is the same scheduler depends on that method.
     */
    public final AppModule_ProvideIoSchedulerFactory provideIoSchedulerProvider;

    public final AppModule_ProvideUiSchedulerFactory provideUiSchedulerProvider;

    /**
     * The ViewModel factory fields are stored bare. Each get() builds a new ViewModel from the
     * current singletons, and no ViewModel is cached at this level.
     */
    public final MainViewModel_Factory mainViewModelProvider;

    public final ScoresViewModel_Factory scoresViewModelProvider;

    public final Provider provideCommentaryService$data_prodReleaseProvider;

    public final Provider commentaryRepositoryProvider;

    public final Provider provideFormService$data_prodReleaseProvider;

    public final Provider formRepositoryProvider;

    public final Provider provideTablesService$data_prodReleaseProvider;

    public final Provider tablesRepositoryProvider;

    public final AppModule_ProvideCompSchedulerFactory provideCompSchedulerProvider;

    public final MatchViewModel_Factory matchViewModelProvider;

    public final MoreViewModel_Factory moreViewModelProvider;

    public final NewsViewModel_Factory newsViewModelProvider;

    /**
     * This is a singleton. The onboarding bottom sheet ViewModel and the four fragments injected
     * with fabManager all receive the same FabManager.
     */
    public final Provider provideFabManagerProvider;

    public final OnboardingBottomSheetViewModel_Factory onboardingBottomSheetViewModelProvider;

    public final MarketingViewModel_Factory marketingViewModelProvider;

    public final FollowedCompetitionsViewModel_Factory followedCompetitionsViewModelProvider;

    public final OnboardingFollowedCompetitionsViewModel_Factory onboardingFollowedCompetitionsViewModelProvider;

    public final OnboardingFavouriteTeamViewModel_Factory onboardingFavouriteTeamViewModelProvider;

    public final OnboardingFollowedTeamsViewModel_Factory onboardingFollowedTeamsViewModelProvider;

    public final Provider provideTeamsService$data_prodReleaseProvider;

    public final Provider teamsRepositoryProvider;

    public final TeamsViewModel_Factory teamsViewModelProvider;

    public final OnboardingNotificationsViewModel_Factory onboardingNotificationsViewModelProvider;

    public final NotificationSettingsViewModel_Factory notificationSettingsViewModelProvider;

    public final TeamViewModel_Factory teamViewModelProvider;

    public final VideoViewModel_Factory videoViewModelProvider;

    public final NotificationsViewModel_Factory notificationsViewModelProvider;

    public final MatchTableViewModel_Factory matchTableViewModelProvider;

    /**
     * Each mapper provider wraps the stateless shared factory instance from its InstanceHolder in
     * DoubleCheck, so each mapper type is created once per component.
     */
    public final Provider matchLineupsItemMapperProvider;

    public final MatchLineupsViewModel_Factory matchLineupsViewModelProvider;

    public final Provider keyEventsItemMapperProvider;

    public final MatchCommentaryKeyEventsViewModel_Factory matchCommentaryKeyEventsViewModelProvider;

    public final MatchFullCommentaryViewModel_Factory matchFullCommentaryViewModelProvider;

    public final Provider formItemMapperProvider;

    public final Provider statsItemMapperProvider;

    public final Provider matchExtrasMapperProvider;

    public final MatchStatsViewModel_Factory matchStatsViewModelProvider;

    public final TablesViewModel_Factory tablesViewModelProvider;

    public final TableViewModel_Factory tableViewModelProvider;

    public final MatchNewsViewModel_Factory matchNewsViewModelProvider;

    public final MatchVideoViewModel_Factory matchVideoViewModelProvider;

    public final ArticleViewModel_Factory articleViewModelProvider;

    public final NewsPagerViewModel_Factory newsPagerViewModelProvider;

    public final VideoPagerViewModel_Factory videoPagerViewModelProvider;

    public final SkyIDViewModel_Factory skyIDViewModelProvider;

    public final TeamFixturesResultsViewModel_Factory teamFixturesResultsViewModelProvider;

    /**
     * This is the single ViewModel factory handed to every activity and fragment. It is wrapped in
     * DoubleCheck, so all of them receive the same object backed by the same provider map.
     */
    public final Provider viewModelFactoryProvider;

    /**
     * Builds the graph in one pass, in dependency order. Java rejects reading a blank final field
     * before it is definitely assigned, so moving a line ahead of the provider it uses stops
     * compilation rather than capturing null. For example, the preference manager is created right
     * after the shared preferences it takes.
     */
    public AppComponentImpl(AppModule appModuleParam, DatabaseModule databaseModuleParam,
        AuthModule authModuleParam) {
      this.appModule = appModuleParam;
      // DoubleCheck.provider makes the first get() run the wrapped factory and every later get()
      // return that same object. It is safe for concurrent callers, and this memoised provider is
      // what gives a dependency its one-per-component scope.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new AppModule_ProvideSharedPrefsFactory(appModuleParam));
      this.sharedPrefsManagerProvider = DoubleCheck.provider(new SharedPrefsManager_Factory(provideSharedPrefsProvider));
      this.provideGsonProvider = DoubleCheck.provider(new AppModule_ProvideGsonFactory(appModuleParam));
      // The notifications repository takes both the raw shared preferences and the manager built
      // on them, plus Gson, so the first two must already be assigned.
      this.notificationsRepositoryProvider = DoubleCheck.provider(new NotificationsRepository_Factory(provideSharedPrefsProvider, sharedPrefsManagerProvider, provideGsonProvider));
      this.localStarredFixturesRepositoryProvider = DoubleCheck.provider(new LocalStarredFixturesRepository_Factory(provideSharedPrefsProvider, provideGsonProvider));
      this.provideContextProvider = DoubleCheck.provider(new AppModule_ProvideContextFactory(appModuleParam));
      // The DataStore preferences need the auth module and the context. This is why the context
      // provider is created just before it.
      this.providesDataStorePreferencesProvider = DoubleCheck.provider(new AuthModule_ProvidesDataStorePreferencesFactory(authModuleParam, provideContextProvider));
      // This is left unscoped on purpose of type, not wrapped. Any provider that takes it calls
      // the module method again on each get().
      this.provideCoroutineDispatchersProvider = new AppModule_ProvideCoroutineDispatchersFactory(appModuleParam);
      // The token store is built from the DataStore preferences and the dispatchers, so both must
      // already exist.
      this.providesTokenStoreProvider = DoubleCheck.provider(new AuthModule_ProvidesTokenStoreFactory(authModuleParam, providesDataStorePreferencesProvider, provideCoroutineDispatchersProvider));
      this.provideSkyTokenService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideSkyTokenService$data_prodReleaseFactory(provideContextProvider));
      // The token repository is built from the token service and the dispatchers. It is a
      // singleton that the auth use cases share.
      this.skyTokenRepositoryProvider = DoubleCheck.provider(new SkyTokenRepository_Factory(provideSkyTokenService$data_prodReleaseProvider, provideCoroutineDispatchersProvider));
      this.provideOldSharedPrefsProvider = DoubleCheck.provider(new AppModule_ProvideOldSharedPrefsFactory(appModuleParam));
      // This is stored bare. The splash, main, scores, match, team, video and article-related
      // factories each receive this same factory object.
      this.oldPrefsHelperProvider = new OldPrefsHelper_Factory(provideOldSharedPrefsProvider, sharedPrefsManagerProvider);
      this.splashViewModelProvider = new SplashViewModel_Factory(oldPrefsHelperProvider);
      this.provideNavigatorProvider = DoubleCheck.provider(new AppModule_ProvideNavigatorFactory(appModuleParam));
      this.networkRateLimiterProvider = DoubleCheck.provider(new NetworkRateLimiter_Factory(sharedPrefsManagerProvider));

      // The general client needs only the context. It is the first of the network objects created
      // in the constructor.
      this.provideOkhttpClient$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideOkhttpClient$data_prodReleaseFactory(provideContextProvider));

      this.provideRemoteConfigService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideRemoteConfigService$data_prodReleaseFactory(provideOkhttpClient$data_prodReleaseProvider, provideContextProvider));

      this.provideApplicationProvider = DoubleCheck.provider(new AppModule_ProvideApplicationFactory(appModuleParam));

      // The database takes the application provider rather than the context provider, so
      // provideApplicationProvider must be assigned first.
      this.provideDatabase$data_prodReleaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideDatabase$data_prodReleaseFactory(databaseModuleParam, provideApplicationProvider));

      this.provideRemoteConfigDao$data_prodReleaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideRemoteConfigDao$data_prodReleaseFactory(databaseModuleParam, provideDatabase$data_prodReleaseProvider));

      // The remote config repository combines three singletons: the rate limiter, the remote
      // config service and the DAO. All three must be assigned before this line.
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(new RemoteConfigRepository_Factory(networkRateLimiterProvider, provideRemoteConfigService$data_prodReleaseProvider, provideRemoteConfigDao$data_prodReleaseProvider));

      // This factory is held in a local variable because only the editorial service factory uses
      // it. It reads the remote config repository, so that repository must already exist.
      EditorialAuthInterceptor_Factory editorialAuthInterceptorProvider = new EditorialAuthInterceptor_Factory(remoteConfigRepositoryProvider);

      // The service is wrapped in DoubleCheck, so the service built with this interceptor is
      // created once per component.
      this.provideEditorialService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideEditorialService$data_prodReleaseFactory(provideContextProvider, editorialAuthInterceptorProvider));

      this.editorialRepositoryProvider = DoubleCheck.provider(new EditorialRepository_Factory(provideEditorialService$data_prodReleaseProvider, provideGsonProvider));

      // This is the second interceptor. Like the first, it takes the remote config repository, and
      // it is passed only to the second HTTP client below.
      OptaAuthInterceptor_Factory optaAuthInterceptorProvider = new OptaAuthInterceptor_Factory(remoteConfigRepositoryProvider);

      this.provideOptaOkHttpClient$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideOptaOkHttpClient$data_prodReleaseFactory(provideContextProvider, optaAuthInterceptorProvider));

      // The matches service takes the client first and the context second. The commentary, form,
      // tables and teams service factories take the same two arguments in the reverse order.
      this.provideMatchesService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideMatchesService$data_prodReleaseFactory(provideOptaOkHttpClient$data_prodReleaseProvider, provideContextProvider));

      this.matchesRepositoryProvider = DoubleCheck.provider(new MatchesRepository_Factory(provideMatchesService$data_prodReleaseProvider));

      // The auth use-case factories are locals that are never wrapped. Each ViewModel or Auth
      // built from them therefore gets its own use-case objects.
      StartAuthFlowUseCase_Factory startAuthFlowUseCaseProvider = new StartAuthFlowUseCase_Factory(sharedPrefsManagerProvider);

      // Besides MainViewModel, nothing in this graph uses this factory or the start-auth factory
      // above it.
      HandleAuthFlowResultUseCase_Factory handleAuthFlowResultUseCaseProvider = new HandleAuthFlowResultUseCase_Factory(skyTokenRepositoryProvider, providesTokenStoreProvider, sharedPrefsManagerProvider);

      RevokeTokensUseCase_Factory revokeTokensUseCaseProvider = new RevokeTokensUseCase_Factory(skyTokenRepositoryProvider, providesTokenStoreProvider, provideCoroutineDispatchersProvider);

      // The revoke factory is passed in, so every refresh use case built here also gets a fresh
      // revoke use case of its own.
      RefreshTokenUseCase_Factory refreshTokenUseCaseProvider = new RefreshTokenUseCase_Factory(skyTokenRepositoryProvider, providesTokenStoreProvider, revokeTokensUseCaseProvider, provideCoroutineDispatchersProvider);

      // Auth takes the token store, a refresh use case and a revoke use case. Because the use-case
      // factories are unscoped, two Auth objects never share use-case instances.
      this.authProvider = new Auth_Factory(providesTokenStoreProvider, refreshTokenUseCaseProvider, revokeTokensUseCaseProvider);

      this.provideIoSchedulerProvider = new AppModule_ProvideIoSchedulerFactory(appModuleParam);
      this.provideUiSchedulerProvider = new AppModule_ProvideUiSchedulerFactory(appModuleParam);
      // MainViewModel is the only ViewModel that takes the start-auth and handle-auth-result use
      // cases, along with the remote config, editorial and matches repositories and both
      // schedulers.
      this.mainViewModelProvider = new MainViewModel_Factory(provideNavigatorProvider, remoteConfigRepositoryProvider, editorialRepositoryProvider, matchesRepositoryProvider, sharedPrefsManagerProvider, oldPrefsHelperProvider, provideCoroutineDispatchersProvider, startAuthFlowUseCaseProvider, handleAuthFlowResultUseCaseProvider, authProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.scoresViewModelProvider = new ScoresViewModel_Factory(provideNavigatorProvider, sharedPrefsManagerProvider, authProvider, remoteConfigRepositoryProvider, matchesRepositoryProvider, localStarredFixturesRepositoryProvider, editorialRepositoryProvider, oldPrefsHelperProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      // The commentary, form, tables and teams services all reuse the second client. Each service
      // is a singleton, and each one's repository is built from it right after.
      this.provideCommentaryService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideCommentaryService$data_prodReleaseFactory(provideContextProvider, provideOptaOkHttpClient$data_prodReleaseProvider));

      this.commentaryRepositoryProvider = DoubleCheck.provider(new CommentaryRepository_Factory(provideCommentaryService$data_prodReleaseProvider));

      this.provideFormService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideFormService$data_prodReleaseFactory(provideContextProvider, provideOptaOkHttpClient$data_prodReleaseProvider));

      this.formRepositoryProvider = DoubleCheck.provider(new FormRepository_Factory(provideFormService$data_prodReleaseProvider));

      this.provideTablesService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideTablesService$data_prodReleaseFactory(provideContextProvider, provideOptaOkHttpClient$data_prodReleaseProvider));

      this.tablesRepositoryProvider = DoubleCheck.provider(new TablesRepository_Factory(provideTablesService$data_prodReleaseProvider));

      // The comp scheduler is a third bare scheduler factory, passed only to the factories that
      // take three schedulers, such as the match, lineups, stats and article ViewModels.
      this.provideCompSchedulerProvider = new AppModule_ProvideCompSchedulerFactory(appModuleParam);
      this.matchViewModelProvider = new MatchViewModel_Factory(provideNavigatorProvider, commentaryRepositoryProvider, matchesRepositoryProvider, formRepositoryProvider, tablesRepositoryProvider, editorialRepositoryProvider, remoteConfigRepositoryProvider, localStarredFixturesRepositoryProvider, sharedPrefsManagerProvider, authProvider, oldPrefsHelperProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider);

      this.moreViewModelProvider = new MoreViewModel_Factory(provideNavigatorProvider);

      this.newsViewModelProvider = new NewsViewModel_Factory(editorialRepositoryProvider, remoteConfigRepositoryProvider, provideNavigatorProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      // The FabManager is created from the app module and cached. It must be assigned before the
      // onboarding bottom sheet factory, which takes it.
      this.provideFabManagerProvider = DoubleCheck.provider(new AppModule_ProvideFabManagerFactory(appModuleParam));
      this.onboardingBottomSheetViewModelProvider = new OnboardingBottomSheetViewModel_Factory(provideNavigatorProvider, provideFabManagerProvider, sharedPrefsManagerProvider, notificationsRepositoryProvider);

      this.marketingViewModelProvider = new MarketingViewModel_Factory(provideNavigatorProvider);

      this.followedCompetitionsViewModelProvider = new FollowedCompetitionsViewModel_Factory(remoteConfigRepositoryProvider, sharedPrefsManagerProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.onboardingFollowedCompetitionsViewModelProvider = new OnboardingFollowedCompetitionsViewModel_Factory(provideNavigatorProvider);

      this.onboardingFavouriteTeamViewModelProvider = new OnboardingFavouriteTeamViewModel_Factory(provideNavigatorProvider);

      this.onboardingFollowedTeamsViewModelProvider = new OnboardingFollowedTeamsViewModel_Factory(provideNavigatorProvider);

      // The teams service and repository are created here because the teams, onboarding
      // notifications, team and notifications ViewModels that take them are built after this
      // point.
      this.provideTeamsService$data_prodReleaseProvider = DoubleCheck.provider(new NetworkModule_ProvideTeamsService$data_prodReleaseFactory(provideContextProvider, provideOptaOkHttpClient$data_prodReleaseProvider));

      this.teamsRepositoryProvider = DoubleCheck.provider(new TeamsRepository_Factory(provideTeamsService$data_prodReleaseProvider));

      this.teamsViewModelProvider = new TeamsViewModel_Factory(teamsRepositoryProvider, remoteConfigRepositoryProvider, notificationsRepositoryProvider, sharedPrefsManagerProvider, provideNavigatorProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.onboardingNotificationsViewModelProvider = new OnboardingNotificationsViewModel_Factory(provideNavigatorProvider, teamsRepositoryProvider, sharedPrefsManagerProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.notificationSettingsViewModelProvider = new NotificationSettingsViewModel_Factory(notificationsRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.teamViewModelProvider = new TeamViewModel_Factory(provideNavigatorProvider, sharedPrefsManagerProvider, authProvider, editorialRepositoryProvider, remoteConfigRepositoryProvider, teamsRepositoryProvider, matchesRepositoryProvider, tablesRepositoryProvider, formRepositoryProvider, oldPrefsHelperProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.videoViewModelProvider = new VideoViewModel_Factory(provideNavigatorProvider, editorialRepositoryProvider, remoteConfigRepositoryProvider, sharedPrefsManagerProvider, authProvider, oldPrefsHelperProvider, provideCoroutineDispatchersProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.notificationsViewModelProvider = new NotificationsViewModel_Factory(teamsRepositoryProvider, sharedPrefsManagerProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.matchTableViewModelProvider = new MatchTableViewModel_Factory(remoteConfigRepositoryProvider, tablesRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider);

      // This uses the shared factory instance from its InstanceHolder rather than a new factory.
      // The mapper needs no other dependency.
      this.matchLineupsItemMapperProvider = DoubleCheck.provider(MapperModule_ProvideMatchLineupsItemMapperFactory.InstanceHolder.INSTANCE);

      this.matchLineupsViewModelProvider = new MatchLineupsViewModel_Factory(matchesRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider, matchLineupsItemMapperProvider);

      this.keyEventsItemMapperProvider = DoubleCheck.provider(MapperModule_ProvideKeyEventsItemMapperFactory.InstanceHolder.INSTANCE);

      this.matchCommentaryKeyEventsViewModelProvider = new MatchCommentaryKeyEventsViewModel_Factory(matchesRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider, keyEventsItemMapperProvider);

      this.matchFullCommentaryViewModelProvider = new MatchFullCommentaryViewModel_Factory(commentaryRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider);

      this.formItemMapperProvider = DoubleCheck.provider(MapperModule_ProvideFormItemMapperFactory.InstanceHolder.INSTANCE);

      this.statsItemMapperProvider = DoubleCheck.provider(MapperModule_ProvideStatsItemMapperFactory.InstanceHolder.INSTANCE);

      this.matchExtrasMapperProvider = DoubleCheck.provider(MapperModule_ProvideMatchExtrasMapperFactory.InstanceHolder.INSTANCE);

      // The stats ViewModel is the only one built with three mappers: form items, stats items and
      // match extras. It also takes the form repository alongside the matches repository.
      this.matchStatsViewModelProvider = new MatchStatsViewModel_Factory(remoteConfigRepositoryProvider, matchesRepositoryProvider, formRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider, provideNavigatorProvider, formItemMapperProvider, statsItemMapperProvider, matchExtrasMapperProvider);

      this.tablesViewModelProvider = new TablesViewModel_Factory(remoteConfigRepositoryProvider, sharedPrefsManagerProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.tableViewModelProvider = new TableViewModel_Factory(tablesRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      // The article mediator is a local factory shared by the match news and article ViewModel
      // factories. It is unscoped, so each of those ViewModels gets its own mediator object.
      ArticleMediator_Factory articleMediatorProvider = new ArticleMediator_Factory(editorialRepositoryProvider, remoteConfigRepositoryProvider, sharedPrefsManagerProvider, authProvider, oldPrefsHelperProvider, provideGsonProvider, provideCoroutineDispatchersProvider);

      this.matchNewsViewModelProvider = new MatchNewsViewModel_Factory(editorialRepositoryProvider, articleMediatorProvider, sharedPrefsManagerProvider, provideNavigatorProvider, provideGsonProvider, provideCoroutineDispatchersProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.matchVideoViewModelProvider = new MatchVideoViewModel_Factory(provideNavigatorProvider, editorialRepositoryProvider, remoteConfigRepositoryProvider, sharedPrefsManagerProvider, authProvider, oldPrefsHelperProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider);

      this.articleViewModelProvider = new ArticleViewModel_Factory(editorialRepositoryProvider, articleMediatorProvider, sharedPrefsManagerProvider, provideNavigatorProvider, provideGsonProvider, provideCoroutineDispatchersProvider, provideIoSchedulerProvider, provideUiSchedulerProvider, provideCompSchedulerProvider);

      this.newsPagerViewModelProvider = new NewsPagerViewModel_Factory(remoteConfigRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.videoPagerViewModelProvider = new VideoPagerViewModel_Factory(remoteConfigRepositoryProvider, provideIoSchedulerProvider, provideUiSchedulerProvider);

      this.skyIDViewModelProvider = new SkyIDViewModel_Factory(provideNavigatorProvider, authProvider);

      this.teamFixturesResultsViewModelProvider = new TeamFixturesResultsViewModel_Factory(provideNavigatorProvider, sharedPrefsManagerProvider, remoteConfigRepositoryProvider, matchesRepositoryProvider, provideCoroutineDispatchersProvider);

      // 35 is the expected entry count and matches the put calls below. Keep it in step when a
      // ViewModel is added or removed. Keys are ViewModel classes; a class with no entry has no
      // provider in this map.
      MapProviderFactory.Builder builder = MapProviderFactory.builder(35);
      // Each put pairs a ViewModel class with a provider, not an instance. A ViewModel object is
      // created only when its provider's get() runs, and a bare factory returns a new ViewModel on
      // each call.
      builder.put(SplashViewModel.class, splashViewModelProvider);
      builder.put(MainViewModel.class, mainViewModelProvider);
      builder.put(ScoresViewModel.class, scoresViewModelProvider);
      builder.put(MatchViewModel.class, matchViewModelProvider);
      builder.put(MoreViewModel.class, moreViewModelProvider);
      builder.put(NewsViewModel.class, newsViewModelProvider);
      builder.put(OnboardingBottomSheetViewModel.class, onboardingBottomSheetViewModelProvider);
      builder.put(MarketingViewModel.class, marketingViewModelProvider);
      builder.put(FollowedCompetitionsViewModel.class, followedCompetitionsViewModelProvider);
      builder.put(OnboardingFollowedCompetitionsViewModel.class, onboardingFollowedCompetitionsViewModelProvider);
      builder.put(OnboardingFavouriteTeamViewModel.class, onboardingFavouriteTeamViewModelProvider);
      builder.put(OnboardingFollowedTeamsViewModel.class, onboardingFollowedTeamsViewModelProvider);
      builder.put(TeamsViewModel.class, teamsViewModelProvider);
      builder.put(OnboardingNotificationsViewModel.class, onboardingNotificationsViewModelProvider);
      builder.put(NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
      builder.put(TeamViewModel.class, teamViewModelProvider);
      builder.put(VideoViewModel.class, videoViewModelProvider);
      builder.put(NotificationsViewModel.class, notificationsViewModelProvider);
      // This factory comes from create() with no arguments, so CalendarViewModel is built without
      // any dependency from this graph.
      builder.put(CalendarViewModel.class, CalendarViewModel_Factory.create());
      builder.put(MatchTableViewModel.class, matchTableViewModelProvider);
      builder.put(MatchLineupsViewModel.class, matchLineupsViewModelProvider);
      builder.put(MatchCommentaryKeyEventsViewModel.class, matchCommentaryKeyEventsViewModelProvider);
      builder.put(MatchFullCommentaryViewModel.class, matchFullCommentaryViewModelProvider);
      // Like the calendar entry, this factory comes from create() with no arguments and takes no
      // dependency from the graph.
      builder.put(MatchCommentaryViewModel.class, MatchCommentaryViewModel_Factory.create());
      builder.put(MatchStatsViewModel.class, matchStatsViewModelProvider);
      builder.put(TablesViewModel.class, tablesViewModelProvider);
      builder.put(TableViewModel.class, tableViewModelProvider);
      builder.put(MatchNewsViewModel.class, matchNewsViewModelProvider);
      builder.put(MatchVideoViewModel.class, matchVideoViewModelProvider);
      builder.put(ArticleViewModel.class, articleViewModelProvider);
      builder.put(NewsPagerViewModel.class, newsPagerViewModelProvider);
      builder.put(VideoPagerViewModel.class, videoPagerViewModelProvider);
      builder.put(SkyIDViewModel.class, skyIDViewModelProvider);
      builder.put(TeamFixturesResultsViewModel.class, teamFixturesResultsViewModelProvider);
      // This factory is created inline and kept in no field. It takes only the navigator and
      // exists only inside this map.
      builder.put(MatchBettingViewModel.class, new MatchBettingViewModel_Factory(provideNavigatorProvider));
      // This freezes the map of class keys to ViewModel providers. The map is built once and is
      // not changed afterwards.
      MapProviderFactory mapOfClassOfAndProviderOfViewModelProvider = builder.build();
      // The ViewModel factory is wrapped in DoubleCheck, so the map and the factory object built
      // from it are shared by every injection target.
      this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider));

    }

    @Override
    public void inject(TablesFragment fragment) {
      // The cast is needed because the Provider field is untyped. Every inject method that sets a
      // ViewModel factory returns this same cached object.
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(com.welravel.fbscore.features.scores.ScoresFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(TableFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(NewsPagerFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(ArticleBaseFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
      // This is the same preference-manager singleton that App and MainActivity receive.
      fragment.prefsManager = (PrefsManager) sharedPrefsManagerProvider.get();
      // The helper is created but not kept on the fragment.
      new SourcePointHelper((PrefsManager) sharedPrefsManagerProvider.get());
    }

    @Override
    public void inject(MatchLineupsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(TeamsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(LineupFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(SkyIDFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(
        TeamFixturesResultsFilterBottomSheetFragment fragment) {
      // Calls the module method directly, bypassing the stored dispatcher factory, so each
      // injection runs AppModule's dispatcher method again.
      fragment.dispatchers = AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(appModule);
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(CalendarBottomSheetFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchStatsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(TeamFixturesResultsFragment fragment) {
      // As with the filter sheet, the dispatchers come from a direct module call made again on
      // each injection.
      fragment.dispatchers = AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(appModule);
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MoreFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MainActivity activity) {
      activity.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
      // A new helper is built on each injection and kept on the activity. It is given the same
      // preference-manager singleton that the next line stores.
      activity.sourcePointHelper = new SourcePointHelper((PrefsManager) sharedPrefsManagerProvider.get());
      activity.prefsManager = (PrefsManager) sharedPrefsManagerProvider.get();
    }

    @Override
    public void inject(MatchCommentaryKeyEventsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchVideoFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MarketingFragment fragment) {
      // This is the FabManager singleton, so the marketing screen and the onboarding fragments
      // share one object.
      fragment.fabManager = (FabManager) provideFabManagerProvider.get();
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(TeamFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(com.welravel.fbscore.features.match.master.MatchFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(OnboardingBottomSheetFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(App app) {
      // App receives the cached notifications repository, the starred-fixtures repository and the
      // preference manager, cast to their interface types. These are the same objects the
      // ViewModels use.
      app.notificationsDataSource = (NotificationsDataSource) notificationsRepositoryProvider.get();
      app.starredFixturesDataSource = (StarredFixturesDataSource) localStarredFixturesRepositoryProvider.get();
      app.prefsManager = (PrefsManager) sharedPrefsManagerProvider.get();
      // Builds Auth by hand rather than through authProvider. The refresh use case gets its own
      // revoke use case, and Auth gets a second, separate one. All of them share the token-store
      // and token-repository singletons, and each of the three dispatcher arguments comes from a
      // separate call to the module.
      app.auth = new Auth((TokenStore) providesTokenStoreProvider.get(),
          new RefreshTokenUseCase((SkyTokenDataSource) skyTokenRepositoryProvider.get(), (TokenStore) providesTokenStoreProvider.get(),
              new RevokeTokensUseCase((SkyTokenDataSource) skyTokenRepositoryProvider.get(), (TokenStore) providesTokenStoreProvider.get(),
                  AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(appModule)),
              AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(appModule)),
          new RevokeTokensUseCase((SkyTokenDataSource) skyTokenRepositoryProvider.get(), (TokenStore) providesTokenStoreProvider.get(),
              AppModule_ProvideCoroutineDispatchersFactory.proxyProvideCoroutineDispatchers(appModule)));
    }

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(VideoPagerFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MyFollowedTeamsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchNewsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MyFollowedCompetitionsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(OnboardingFollowedTeamsFragment fragment) {
      fragment.fabManager = (FabManager) provideFabManagerProvider.get();
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(VideoFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(OnboardingNotificationsFragment fragment) {
      fragment.fabManager = (FabManager) provideFabManagerProvider.get();
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(FollowedCompetitionsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MyFavouriteTeamFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(NewsFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchTableFragment fragment) {
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchBettingFragment fragment) {
      // The ViewModel behind this screen comes from the inline betting factory, which takes only
      // the navigator.
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(
        OnboardingFollowedCompetitionsFragment fragment) {
      fragment.fabManager = (FabManager) provideFabManagerProvider.get();
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(OnboardingFavouriteTeamFragment fragment) {
      fragment.fabManager = (FabManager) provideFabManagerProvider.get();
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(SplashActivity activity) {
      // The splash ViewModel in the map is built only from the old-prefs helper factory. The
      // activity still receives the whole shared factory.
      activity.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchCommentaryFragment fragment) {
      // This fragment's ViewModel class maps to a no-argument factory, so resolving it needs
      // nothing else from the graph.
      fragment.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }

    @Override
    public void inject(MatchFullCommentaryFragment fragment) {
      // This target stores the shared factory in a field named fullCommentaryViewModelFactory. It
      // is the same cached object every other target receives.
      fragment.fullCommentaryViewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
    }
  }
}
