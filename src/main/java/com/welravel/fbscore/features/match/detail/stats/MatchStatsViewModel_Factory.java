/*
 * Supplies MatchStatsViewModel instances for dependency injection from ten providers. get pulls
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor. create wraps the factory constructor, and newInstance can also be called directly
 * with ready instances, skipping the providers. The argument order is the same in the constructor,
 * create, newInstance and the view model, and every path builds a new view model per call.
 */
package com.welravel.fbscore.features.match.detail.stats;

import com.welravel.fbscore.domain.repos.FormDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.mappers.FormItemMapper;
import com.welravel.fbscore.mappers.MatchExtrasMapper;
import com.welravel.fbscore.mappers.StatsItemMapper;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named, so at least one injected dependency is picked
 * by a Named qualifier as well as by its type.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MatchStatsViewModel_Factory implements Factory<MatchStatsViewModel> {
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
    private final Provider<MatchesDataSource> matchesDataSourceProvider;
    private final Provider<FormDataSource> formDataSourceProvider;
    // Three providers here are of type Scheduler (io, ui, computation), and the compiler cannot
    // tell them apart. Their position in every parameter list is what routes each one, so a swap
    // in any of the four argument lists still compiles but gives the view model the wrong
    // scheduler.
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> computationSchedulerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<FormItemMapper> formItemMapperProvider;
    private final Provider<StatsItemMapper> statsItemMapperProvider;
    private final Provider<MatchExtrasMapper> matchExtrasMapperProvider;

    public MatchStatsViewModel_Factory(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<MatchesDataSource> matchesDataSourceProvider, Provider<FormDataSource> formDataSourceProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> computationSchedulerProvider, Provider<Navigator> navigatorProvider,
            Provider<FormItemMapper> formItemMapperProvider, Provider<StatsItemMapper> statsItemMapperProvider,
            Provider<MatchExtrasMapper> matchExtrasMapperProvider) {
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
        this.matchesDataSourceProvider = matchesDataSourceProvider;
        this.formDataSourceProvider = formDataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.navigatorProvider = navigatorProvider;
        this.formItemMapperProvider = formItemMapperProvider;
        this.statsItemMapperProvider = statsItemMapperProvider;
        this.matchExtrasMapperProvider = matchExtrasMapperProvider;
    }

    @Override
    public MatchStatsViewModel get() {
        // Each provider is asked once per call, left to right, so an exception from any provider
        // stops the build before newInstance runs.
        return newInstance(remoteConfigDataSourceProvider.get(), matchesDataSourceProvider.get(),
                formDataSourceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(),
                computationSchedulerProvider.get(), navigatorProvider.get(), formItemMapperProvider.get(),
                statsItemMapperProvider.get(), matchExtrasMapperProvider.get());
    }

    // This static wrapper only stores the providers and pulls nothing from them until get is
    // called.
    public static MatchStatsViewModel_Factory create(Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<MatchesDataSource> matchesDataSourceProvider, Provider<FormDataSource> formDataSourceProvider,
            Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> computationSchedulerProvider, Provider<Navigator> navigatorProvider,
            Provider<FormItemMapper> formItemMapperProvider, Provider<StatsItemMapper> statsItemMapperProvider,
            Provider<MatchExtrasMapper> matchExtrasMapperProvider) {
        return new MatchStatsViewModel_Factory(remoteConfigDataSourceProvider, matchesDataSourceProvider,
                formDataSourceProvider, ioSchedulerProvider, uiSchedulerProvider, computationSchedulerProvider,
                navigatorProvider, formItemMapperProvider, statsItemMapperProvider, matchExtrasMapperProvider);
    }

    // This takes plain instances rather than providers, so the view model can be built from ready
    // data sources, mappers and schedulers without any provider in between.
    public static MatchStatsViewModel newInstance(RemoteConfigDataSource remoteConfigDataSource,
            MatchesDataSource matchesDataSource, FormDataSource formDataSource, Scheduler ioScheduler,
            Scheduler uiScheduler, Scheduler computationScheduler, Navigator navigator,
            FormItemMapper formItemMapper, StatsItemMapper statsItemMapper, MatchExtrasMapper matchExtrasMapper) {
        return new MatchStatsViewModel(remoteConfigDataSource, matchesDataSource, formDataSource, ioScheduler,
                uiScheduler, computationScheduler, navigator, formItemMapper, statsItemMapper, matchExtrasMapper);
    }
}
