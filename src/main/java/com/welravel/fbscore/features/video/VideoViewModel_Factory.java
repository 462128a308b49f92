/*
 * Dagger factory for VideoViewModel that holds nine providers, including coroutine dispatchers
 * alongside the two Rx schedulers. get reads every provider and hands the values to newInstance,
 * which is the only place the constructor is called.
 */
package com.welravel.fbscore.features.video;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * No static create is declared, so the factory is built only through its public constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<EditorialDataSource> editorialDataSourceProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<Auth> authProvider;
    private final Provider<OldPrefsHelper> oldPrefsHelperProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * Three parameters accept providers of any subtype of their declared dependency, so a binding
     * for an implementation class can be passed directly.
     */
    public VideoViewModel_Factory(
            Provider<Navigator> navigatorProvider,
            Provider<? extends EditorialDataSource> editorialDataSourceProvider,
            Provider<? extends RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<? extends PrefsManager> prefsManagerProvider,
            Provider<Auth> authProvider,
            Provider<OldPrefsHelper> oldPrefsHelperProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider) {
        this.navigatorProvider = navigatorProvider;
        // Provider only hands values out, so a provider of a subtype is read here as one of the
        // declared type; the cast is unchecked and is not checked at run time.
        this.editorialDataSourceProvider = (Provider<EditorialDataSource>) editorialDataSourceProvider;
        this.remoteConfigDataSourceProvider = (Provider<RemoteConfigDataSource>) remoteConfigDataSourceProvider;
        this.prefsManagerProvider = (Provider<PrefsManager>) prefsManagerProvider;
        this.authProvider = authProvider;
        this.oldPrefsHelperProvider = oldPrefsHelperProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public VideoViewModel get() {
        // Reads each provider once per call, in constructor order with the IO scheduler before the
        // UI one; no value is cached between calls.
        return newInstance(navigatorProvider.get(), editorialDataSourceProvider.get(),
                remoteConfigDataSourceProvider.get(), prefsManagerProvider.get(), authProvider.get(),
                oldPrefsHelperProvider.get(), dispatchersProvider.get(), ioSchedulerProvider.get(),
                uiSchedulerProvider.get());
    }

    /**
     * Static, so code holding ready values can build the view model without providers; the
     * arguments pass straight to the constructor without checks.
     */
    public static VideoViewModel newInstance(Navigator navigator, EditorialDataSource editorialDataSource,
            RemoteConfigDataSource remoteConfigDataSource, PrefsManager prefsManager, Auth auth,
            OldPrefsHelper oldPrefsHelper, CoroutineDispatchers dispatchers, Scheduler ioScheduler,
            Scheduler uiScheduler) {
        return new VideoViewModel(navigator, editorialDataSource, remoteConfigDataSource, prefsManager, auth,
                oldPrefsHelper, dispatchers, ioScheduler, uiScheduler);
    }
}
