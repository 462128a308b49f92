/*
 * Builds ArticleViewModel for Dagger from nine providers. The constructor only stores the
 * providers. Each get() reads every provider once and passes the values to newInstance, which
 * calls the ArticleViewModel constructor.
 */
package com.welravel.fbscore.features.article;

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
 * Empty scope and qualifier metadata mean the binding is unscoped, so each request for the view
 * model runs get() again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
    private final Provider<EditorialDataSource> editorialDataSourceProvider;
    private final Provider<ArticleMediator> articleMediatorProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    /**
     * The three Scheduler providers share one type, so only their position in the constructor and
     * in newInstance tells io, ui and comp apart. Swapping two of them would still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> compSchedulerProvider;

    public ArticleViewModel_Factory(
            Provider<? extends EditorialDataSource> editorialDataSourceProvider,
            Provider<ArticleMediator> articleMediatorProvider,
            Provider<? extends PrefsManager> prefsManagerProvider,
            Provider<Navigator> navigatorProvider,
            Provider<Gson> gsonProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider,
            Provider<Scheduler> compSchedulerProvider) {
        // A Provider only hands values out, so a provider of a subtype can serve as a provider of
        // EditorialDataSource. The unchecked cast only widens the declared type, as the
        // PrefsManager cast below does.
        this.editorialDataSourceProvider = (Provider<EditorialDataSource>) editorialDataSourceProvider;
        this.articleMediatorProvider = articleMediatorProvider;
        this.prefsManagerProvider = (Provider<PrefsManager>) prefsManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.gsonProvider = gsonProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
    }

    @Override
    public ArticleViewModel get() {
        // The values are read in the same order as newInstance's parameters.
        return newInstance(editorialDataSourceProvider.get(), articleMediatorProvider.get(), prefsManagerProvider.get(),
                navigatorProvider.get(), gsonProvider.get(), dispatchersProvider.get(), ioSchedulerProvider.get(),
                uiSchedulerProvider.get(), compSchedulerProvider.get());
    }

    /**
     * Takes ready values instead of providers and forwards them unchanged to the ArticleViewModel
     * constructor.
     */
    public static ArticleViewModel newInstance(EditorialDataSource editorialDataSource, ArticleMediator articleMediator,
            PrefsManager prefsManager, Navigator navigator, Gson gson, CoroutineDispatchers dispatchers,
            Scheduler ioScheduler, Scheduler uiScheduler, Scheduler compScheduler) {
        return new ArticleViewModel(editorialDataSource, articleMediator, prefsManager, navigator, gson, dispatchers,
                ioScheduler, uiScheduler, compScheduler);
    }
}
