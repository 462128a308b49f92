/*
 * Creates OnboardingNotificationsViewModel instances from five providers: a Navigator, a
 * TeamsDataSource, a PrefsManager, and the I/O and UI RxJava Schedulers. The constructor only
 * stores them. Each get() call resolves all five and passes them to the view model constructor in
 * that order, with the I/O scheduler before the UI one.
 */
package com.welravel.fbscore.features.onboarding.notifications;

import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
import com.welravel.fbscore.domain.repos.TeamsDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingNotificationsViewModel_Factory implements
        Factory<OnboardingNotificationsViewModel> {
    public final Provider<Navigator> navigatorProvider;

    /**
     * Uses dagger.internal.Provider, while the other four fields use javax.inject.Provider.
     */
    public final dagger.internal.Provider<TeamsDataSource> teamsDataSourceProvider;

    public final Provider<PrefsManager> prefsManagerProvider;

    public final Provider<Scheduler> ioSchedulerProvider;

    public final Provider<Scheduler> uiSchedulerProvider;

    /**
     * The scheduler parameters take the AppModule factory classes directly. They fit the
     * Provider<Scheduler> fields only because those classes implement that interface.
     */
    public OnboardingNotificationsViewModel_Factory(
            Provider<Navigator> navigatorProvider,
            dagger.internal.Provider<TeamsDataSource> teamsDataSourceProvider,
            Provider<PrefsManager> prefsManagerProvider,
            AppModule_ProvideIoSchedulerFactory ioSchedulerProvider,
            AppModule_ProvideUiSchedulerFactory uiSchedulerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.teamsDataSourceProvider = teamsDataSourceProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public OnboardingNotificationsViewModel get() {
        // Swapping the two scheduler arguments would still compile, since both are Scheduler
        // values.
        return new OnboardingNotificationsViewModel(navigatorProvider.get(), teamsDataSourceProvider.get(), prefsManagerProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    }
}
