/*
 * Creates MatchFullCommentaryViewModel objects from a commentary data source and three Schedulers.
 * Each get() reads every provider once and builds a new view model. The static create and
 * newInstance helpers cover building the factory itself and building a view model from ready
 * values.
 */
package com.welravel.fbscore.features.match.detail.commentary.full;

import com.welravel.fbscore.domain.repos.CommentaryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchFullCommentaryViewModel_Factory implements Factory<MatchFullCommentaryViewModel> {
    public final Provider<Scheduler> compSchedulerProvider;
    public final Provider<CommentaryDataSource> dataSourceProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    public MatchFullCommentaryViewModel_Factory(Provider<CommentaryDataSource> dataSourceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
    }

    @Override
    public final MatchFullCommentaryViewModel get() {
        // The three Scheduler providers have the same type, so the order data source, IO, UI,
        // computation must match the constructor exactly. A swap would compile but run work on the
        // wrong threads.
        return new MatchFullCommentaryViewModel((CommentaryDataSource) this.dataSourceProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (Scheduler) this.compSchedulerProvider.get());
    }

    /**
     * Returns a new factory on every call; nothing is cached here, unlike the holder-based
     * factories for argument-free view models.
     */
    public static MatchFullCommentaryViewModel_Factory create(Provider<CommentaryDataSource> dataSourceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider) {
        return new MatchFullCommentaryViewModel_Factory(dataSourceProvider, ioSchedulerProvider, uiSchedulerProvider, compSchedulerProvider);
    }

    /**
     * Skips the providers entirely and passes the given values straight to the constructor, in the
     * same order as get().
     */
    public static MatchFullCommentaryViewModel newInstance(CommentaryDataSource commentaryDataSource, Scheduler ioScheduler, Scheduler uiScheduler, Scheduler computationScheduler) {
        return new MatchFullCommentaryViewModel(commentaryDataSource, ioScheduler, uiScheduler, computationScheduler);
    }
}
