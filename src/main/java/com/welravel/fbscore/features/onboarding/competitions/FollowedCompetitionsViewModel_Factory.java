/*
 * Creates FollowedCompetitionsViewModel instances from a remote-config data source, a PrefsManager
 * and two RxJava Schedulers, one for I/O work and one for the UI. The constructor only stores the
 * four providers. get() pulls one value from each and hands them to the view model constructor in
 * field order, so the I/O scheduler always comes third and the UI scheduler fourth.
 */
package com.welravel.fbscore.features.onboarding.competitions;

import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FollowedCompetitionsViewModel_Factory implements
        Factory<FollowedCompetitionsViewModel> {
    public final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

    public final Provider<PrefsManager> prefsManagerProvider;

    public final Provider<Scheduler> ioSchedulerProvider;

    public final Provider<Scheduler> uiSchedulerProvider;

    /**
     * The scheduler parameters are the concrete AppModule factory types. They fit the
     * Provider<Scheduler> fields only because each of those classes is a Provider<Scheduler>, and
     * they are kept under that broader type.
     */
    public FollowedCompetitionsViewModel_Factory(
            Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<PrefsManager> prefsManagerProvider,
            AppModule_ProvideIoSchedulerFactory ioSchedulerProvider,
            AppModule_ProvideUiSchedulerFactory uiSchedulerProvider) {
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public FollowedCompetitionsViewModel get() {
        return new FollowedCompetitionsViewModel(remoteConfigDataSourceProvider.get(), prefsManagerProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    }
}
