/*
 * Supplies MatchVideoViewModel instances for dependency injection. The constructor stores nine
 * providers, and each get call pulls one value from every provider and passes them, in declaration
 * order, to a new view model.
 */
package com.welravel.fbscore.features.match.detail.video;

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
 * Dagger factory for MatchVideoViewModel (written in the form of its neighbours: DaggerAppComponent
 * builds it from these nine providers, in this order).
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchVideoViewModel_Factory implements Factory<MatchVideoViewModel> {
    /**
     * These are final and set only by the constructor, and get reads them on every call, so each
     * view model takes whatever its providers return at that moment.
     */
    public final Provider<Navigator> navigatorProvider;
    public final Provider<EditorialDataSource> editorialDataSourceProvider;
    public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
    public final Provider<PrefsManager> prefsManagerProvider;
    public final Provider<Auth> authProvider;
    public final Provider<OldPrefsHelper> oldPrefsHelperProvider;
    /**
     * The last three providers all yield a Scheduler and are told apart only by their position.
     * Reordering them here, in the constructor or in get compiles without error but passes the io,
     * ui and computation schedulers to the wrong parameters.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<Scheduler> compSchedulerProvider;

    public MatchVideoViewModel_Factory(Provider<Navigator> navigatorProvider, Provider<EditorialDataSource> editorialDataSourceProvider, Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider, Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider, Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.editorialDataSourceProvider = editorialDataSourceProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authProvider = authProvider;
        this.oldPrefsHelperProvider = oldPrefsHelperProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
    }

    @Override
    public MatchVideoViewModel get() {
        // Arguments are evaluated left to right, so the providers are asked in the order above,
        // and an exception from one stops the build before the constructor runs.
        return new MatchVideoViewModel(navigatorProvider.get(), editorialDataSourceProvider.get(), remoteConfigDataSourceProvider.get(), prefsManagerProvider.get(), authProvider.get(), oldPrefsHelperProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), compSchedulerProvider.get());
    }
}
