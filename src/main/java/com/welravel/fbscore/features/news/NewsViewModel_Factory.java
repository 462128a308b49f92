/*
 * Dagger factory for NewsViewModel. It holds five providers: the editorial source, the
 * remote-config source, the navigator, and the io and ui schedulers. Each get() constructs a new
 * view model from one value drawn from each provider.
 */
package com.welravel.fbscore.features.news;

import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
    public final Provider<EditorialDataSource> editorialSourceProvider;
    public final Provider<RemoteConfigDataSource> remoteConfigSourceProvider;
    public final Provider<Navigator> navigatorProvider;
    /**
     * Both scheduler providers have the same type, so swapping them in the constructor call would
     * still compile.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    public NewsViewModel_Factory(
            Provider<EditorialDataSource> editorialSourceProvider,
            Provider<RemoteConfigDataSource> remoteConfigSourceProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider) {
        this.editorialSourceProvider = editorialSourceProvider;
        this.remoteConfigSourceProvider = remoteConfigSourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public NewsViewModel get() {
        // The providers are read in declaration order on each call, so any change to the
        // NewsViewModel constructor's parameter order needs the same change here.
        return new NewsViewModel(
                this.editorialSourceProvider.get(),
                this.remoteConfigSourceProvider.get(),
                this.navigatorProvider.get(),
                this.ioSchedulerProvider.get(),
                this.uiSchedulerProvider.get());
    }
}
