/*
 * Dagger factory that builds the match table view model from a remote config source, a tables data
 * source and three schedulers. create wraps the five providers. get resolves them and forwards to
 * newInstance, which calls the constructor directly and can be used without providers.
 */
package com.welravel.fbscore.features.match.detail.table;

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
    private final Provider<RemoteConfigDataSource> remoteConfigProvider;

    private final Provider<TablesDataSource> tablesDataSourceProvider;

    /**
     * The three scheduler providers share one type, so only argument position tells io, ui and
     * computation apart. Swapping two still compiles but sends work to the wrong scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> uiSchedulerProvider;

    private final Provider<Scheduler> computationSchedulerProvider;

    /**
     * Only stores the providers; none is asked for a value until get runs.
     */
    public MatchTableViewModel_Factory(Provider<RemoteConfigDataSource> remoteConfigProvider,
            Provider<TablesDataSource> tablesDataSourceProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.tablesDataSourceProvider = tablesDataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    /**
     * Builds a new view model on every call, asking each provider once and in constructor order.
     */
    @Override
    public MatchTableViewModel get() {
        return newInstance(remoteConfigProvider.get(), tablesDataSourceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get());
    }

    /**
     * Static entry point used in place of the constructor; it returns a new factory on each call.
     */
    public static MatchTableViewModel_Factory create(Provider<RemoteConfigDataSource> remoteConfigProvider,
            Provider<TablesDataSource> tablesDataSourceProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
        return new MatchTableViewModel_Factory(remoteConfigProvider, tablesDataSourceProvider, ioSchedulerProvider, uiSchedulerProvider, computationSchedulerProvider);
    }

    /**
     * Takes resolved dependencies in the same order as the constructor: config, tables, then the
     * io, ui and computation schedulers.
     */
    public static MatchTableViewModel newInstance(RemoteConfigDataSource configRepository,
            TablesDataSource tableDataSource, Scheduler ioScheduler, Scheduler uiScheduler, Scheduler compScheduler) {
        return new MatchTableViewModel(configRepository, tableDataSource, ioScheduler, uiScheduler, compScheduler);
    }
}
