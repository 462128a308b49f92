package com.welravel.fbscore.features.match.detail.table;

import com.welravel.fbscore.di.AppModule_ProvideCompSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.repos.TablesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchTableViewModel_Factory implements Factory<MatchTableViewModel> {
    public final Provider remoteConfigProvider;

    public final Provider tablesDataSourceProvider;

    public final Provider ioSchedulerProvider;

    public final Provider uiSchedulerProvider;

    public final Provider computationSchedulerProvider;

    /**
     * The scheduler providers are typed as the AppModule factories, while the data sources accept
     * any Provider.
     */
    public MatchTableViewModel_Factory(Provider remoteConfigProvider,
            Provider tablesDataSourceProvider, AppModule_ProvideIoSchedulerFactory ioSchedulerProvider,
            AppModule_ProvideUiSchedulerFactory uiSchedulerProvider, AppModule_ProvideCompSchedulerFactory computationSchedulerProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.tablesDataSourceProvider = tablesDataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    /**
     * Builds a new view model on every call, asking each provider once and in constructor order; a
     * provider of the wrong type fails its cast here.
     */
    @Override
    public MatchTableViewModel get() {
        return new MatchTableViewModel((RemoteConfigDataSource) remoteConfigProvider.get(), (TablesDataSource) tablesDataSourceProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) uiSchedulerProvider.get(), (Scheduler) computationSchedulerProvider.get());
    }
}
