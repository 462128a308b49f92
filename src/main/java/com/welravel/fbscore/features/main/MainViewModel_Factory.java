/*
 * Creates MainViewModel for Dagger. The constructor only keeps the twelve providers, and get()
 * reads each one at call time and passes the values straight to the MainViewModel constructor.
 * Unlike ArticleViewModel_Factory, this class exposes its providers as public fields, types them
 * as dagger.internal.Provider and has no static newInstance.
 */
package com.welravel.fbscore.features.main;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.auth.usecase.HandleAuthFlowResultUseCase;
import com.welravel.fbscore.auth.usecase.StartAuthFlowUseCase;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.Scheduler;

/**
 * Unscoped factory: every get() builds a new MainViewModel from the twelve providers, in the order
 * DaggerAppComponent passes them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The fields are public but final, so other code can read these providers but never replace them
   * after construction.
   */
  public final Provider<Navigator> navigatorProvider;
  public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
  public final Provider<EditorialDataSource> editorialDataSourceProvider;
  public final Provider<MatchesDataSource> matchesDataSourceProvider;
  public final Provider<PrefsManager> prefsManagerProvider;
  public final Provider<OldPrefsHelper> oldPrefsHelperProvider;
  public final Provider<CoroutineDispatchers> dispatchersProvider;
  public final Provider<StartAuthFlowUseCase> startAuthFlowUseCaseProvider;
  public final Provider<HandleAuthFlowResultUseCase> handleAuthFlowResultUseCaseProvider;
  public final Provider<Auth> authProvider;
  /**
   * The io and ui providers share one type and carry no qualifier here, so only their position
   * separates them. Passing them in swapped order would compile and run on the wrong scheduler.
   */
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Nothing is read from the providers here, so no dependency is created until get() runs.
   */
  public MainViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<EditorialDataSource> editorialDataSourceProvider,
      Provider<MatchesDataSource> matchesDataSourceProvider,
      Provider<PrefsManager> prefsManagerProvider, Provider<OldPrefsHelper> oldPrefsHelperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StartAuthFlowUseCase> startAuthFlowUseCaseProvider,
      Provider<HandleAuthFlowResultUseCase> handleAuthFlowResultUseCaseProvider,
      Provider<Auth> authProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.editorialDataSourceProvider = editorialDataSourceProvider;
    this.matchesDataSourceProvider = matchesDataSourceProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.oldPrefsHelperProvider = oldPrefsHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.startAuthFlowUseCaseProvider = startAuthFlowUseCaseProvider;
    this.handleAuthFlowResultUseCaseProvider = handleAuthFlowResultUseCaseProvider;
    this.authProvider = authProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final MainViewModel get() {
    // The arguments follow the constructor's parameter order exactly. Each call reads all twelve
    // providers again, so whether two view models share a dependency depends on that provider's
    // own binding.
    return new MainViewModel(navigatorProvider.get(), remoteConfigDataSourceProvider.get(),
        editorialDataSourceProvider.get(), matchesDataSourceProvider.get(), prefsManagerProvider.get(),
        oldPrefsHelperProvider.get(), dispatchersProvider.get(), startAuthFlowUseCaseProvider.get(),
        handleAuthFlowResultUseCaseProvider.get(), authProvider.get(), ioSchedulerProvider.get(),
        uiSchedulerProvider.get());
  }
}
