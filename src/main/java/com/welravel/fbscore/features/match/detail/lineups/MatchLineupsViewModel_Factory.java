package com.welravel.fbscore.features.match.detail.lineups;

import com.welravel.fbscore.di.AppModule_ProvideCompSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideIoSchedulerFactory;
import com.welravel.fbscore.di.AppModule_ProvideUiSchedulerFactory;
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
    public final Provider matchesDataSourceProvider;
    public final Provider compSchedulerProvider;
    public final Provider ioSchedulerProvider;
    public final dagger.internal.Provider mapperProvider;
    public final Provider uiSchedulerProvider;

    /**
     * Parameter order here (data source, io, ui, comp, mapper) is not the field order. Each
     * argument must go to the field with the matching name.
     */
    public MatchLineupsViewModel_Factory(Provider matchesDataSourceProvider, AppModule_ProvideIoSchedulerFactory ioSchedulerProvider,
            AppModule_ProvideUiSchedulerFactory uiSchedulerProvider, AppModule_ProvideCompSchedulerFactory compSchedulerProvider,
            dagger.internal.Provider mapperProvider) {
        this.matchesDataSourceProvider = matchesDataSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model and pulls a fresh value from each provider. The three
        // schedulers go in io, ui, comp order to match the constructor.
        return new MatchLineupsViewModel((MatchesDataSource) this.matchesDataSourceProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.uiSchedulerProvider.get(), (Scheduler) this.compSchedulerProvider.get(), (MatchLineupsItemMapper) this.mapperProvider.get());
    }
}
