/*
 * Dagger factory for NewsPagerViewModel. It keeps providers for the remote-config source and two
 * schedulers, and each get() builds a new view model from one fresh value of each.
 */
package com.welravel.fbscore.features.news;

import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPagerViewModel_Factory implements Factory<NewsPagerViewModel> {
    public final Provider<RemoteConfigDataSource> remoteConfigSourceProvider;

    /**
     * The io and ui schedulers share the type Scheduler, so only their position in the constructor
     * keeps them apart.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    public NewsPagerViewModel_Factory(
            Provider<RemoteConfigDataSource> remoteConfigSourceProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.remoteConfigSourceProvider = remoteConfigSourceProvider;

        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public NewsPagerViewModel get()  {
        // Argument order must match the NewsPagerViewModel constructor: config source first, then
        // the io scheduler, then the ui scheduler.
        return new NewsPagerViewModel(
                this.remoteConfigSourceProvider.get(),
                this.ioSchedulerProvider.get(),
                this.uiSchedulerProvider.get());
    }
}
