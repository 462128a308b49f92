/*
 * Builds MatchCommentaryKeyEventsViewModel objects from five providers: a matches data source,
 * three Schedulers and a key-events item mapper. Each get() asks every provider once and passes
 * the values to a new view model.
 */
package com.welravel.fbscore.features.match.detail.commentary.events;

import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.mappers.KeyEventsItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchCommentaryKeyEventsViewModel_Factory implements Factory<MatchCommentaryKeyEventsViewModel> {
    public final Provider<Scheduler> compSchedulerProvider;
    public final Provider<MatchesDataSource> dataSourceProvider;
    public final Provider<KeyEventsItemMapper> keyEventsItemMapperProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    @Override
    public final MatchCommentaryKeyEventsViewModel get() {
        // The three Scheduler providers share one type, so only argument position keeps IO, UI and
        // computation apart. The constructor takes them as data source, IO, UI, computation,
        // mapper, which is not the order the fields are declared in.
        return new MatchCommentaryKeyEventsViewModel((MatchesDataSource) this.dataSourceProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (Scheduler) this.compSchedulerProvider.get(), (KeyEventsItemMapper) this.keyEventsItemMapperProvider.get());
    }

    /**
     * Each provider is stored as given. Swapping two Scheduler arguments would still compile but
     * would send work to the wrong threads.
     */
    public MatchCommentaryKeyEventsViewModel_Factory(Provider<MatchesDataSource> dataSourceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider, Provider<KeyEventsItemMapper> keyEventsItemMapperProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
        this.keyEventsItemMapperProvider = keyEventsItemMapperProvider;
    }
}
