/*
 * Supplies MatchNewsViewModel instances for dependency injection. The factory holds one
 * javax.inject Provider for each constructor argument, and on every get call it asks each provider
 * for a value and passes the results straight into the view model's constructor in a fixed order.
 * Each call of get builds a new view model, and whether its dependencies are new or shared depends
 * on how each provider was bound.
 */
package com.welravel.fbscore.features.match.detail.news;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.google.gson.Gson;
import com.welravel.fbscore.common.mediators.ArticleMediator;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for MatchNewsViewModel (written in the form of its neighbours: DaggerAppComponent
 * builds it from these eight providers, in this order).
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchNewsViewModel_Factory implements Factory<MatchNewsViewModel> {
    /**
     * The constructor sets these once and get reads them, and the field order matches the view
     * model's constructor arguments.
     */
    public final Provider<EditorialDataSource> editorialDataSourceProvider;
    public final Provider<ArticleMediator> articleMediatorProvider;
    public final Provider<PrefsManager> prefsManagerProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<CoroutineDispatchers> dispatchersProvider;
    /**
     * The two scheduler providers share a type, so only their position tells them apart: swapping
     * them in the constructor or in get would still compile but would hand the view model the
     * wrong scheduler.
     */
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> uiSchedulerProvider;

    public MatchNewsViewModel_Factory(Provider<EditorialDataSource> editorialDataSourceProvider, Provider<ArticleMediator> articleMediatorProvider, Provider<PrefsManager> prefsManagerProvider, Provider<Navigator> navigatorProvider, Provider<Gson> gsonProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider) {
        this.editorialDataSourceProvider = editorialDataSourceProvider;
        this.articleMediatorProvider = articleMediatorProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.gsonProvider = gsonProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public MatchNewsViewModel get() {
        return new MatchNewsViewModel(editorialDataSourceProvider.get(), articleMediatorProvider.get(), prefsManagerProvider.get(), navigatorProvider.get(), gsonProvider.get(), dispatchersProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    }
}
