/*
 * A Dagger factory that builds MatchLineupsViewModel from five providers: a matches data source,
 * three Scheduler providers and a lineup item mapper. get() draws one value from each provider per
 * call and passes them to newInstance. Each get() therefore yields a new view model. create and
 * newInstance are static routes to the same construction.
 */
package com.welravel.fbscore.features.match.detail.lineups;

import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.mappers.MatchLineupsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MatchLineupsViewModel_Factory implements Factory<MatchLineupsViewModel> {
    private final Provider<MatchesDataSource> matchesDataSourceProvider;
    /**
     * Three providers share the Scheduler type, so only position tells them apart. The
     * constructor, create and newInstance all take io, ui, then comp, which differs from this
     * field order.
     */
    private final Provider<Scheduler> compSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<MatchLineupsItemMapper> mapperProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    /**
     * Swapping any two Scheduler arguments still compiles but gives the view model the wrong
     * scheduler for that role.
     */
    public MatchLineupsViewModel_Factory(Provider<MatchesDataSource> matchesDataSourceProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider,
            Provider<MatchLineupsItemMapper> mapperProvider) {
        this.matchesDataSourceProvider = matchesDataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MatchLineupsViewModel get() {
        // Providers are queried in constructor order and nothing is cached here. Two get() calls
        // return two view models even if every provider returns the same objects.
        return newInstance(matchesDataSourceProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(), compSchedulerProvider.get(), mapperProvider.get());
    }

    public static MatchLineupsViewModel_Factory create(Provider<MatchesDataSource> matchesDataSourceProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider,
            Provider<MatchLineupsItemMapper> mapperProvider) {
        // Takes the same argument order as the constructor and adds nothing to it.
        return new MatchLineupsViewModel_Factory(matchesDataSourceProvider, ioSchedulerProvider, uiSchedulerProvider, compSchedulerProvider, mapperProvider);
    }

    public static MatchLineupsViewModel newInstance(MatchesDataSource matchesDataSource, Scheduler ioScheduler, Scheduler uiScheduler,
            Scheduler compScheduler, MatchLineupsItemMapper lineupsItemMapper) {
        // Builds a view model without any provider, for callers that already hold all five
        // dependencies.
        return new MatchLineupsViewModel(matchesDataSource, ioScheduler, uiScheduler, compScheduler, lineupsItemMapper);
    }
}
