/*
 * Supplies ArticleMediator instances to Dagger. It keeps one Provider per constructor argument,
 * and on each get() it asks every provider for a value and passes the seven values, in constructor
 * order, to newInstance. Nothing is cached here, so each get() builds a fresh mediator. Whether
 * mediators share their arguments depends only on what the providers return.
 */
package com.welravel.fbscore.common.mediators;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.google.gson.Gson;
import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleMediator_Factory implements Factory<ArticleMediator> {
    /**
     * One provider per ArticleMediator dependency; the fields are set once in the constructor and
     * read only inside get().
     */
    private final Provider<EditorialDataSource> editorialDataSourceProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<Auth> authProvider;
    private final Provider<OldPrefsHelper> oldPrefsHelperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * The first three parameters accept providers of subtypes, and the constructor casts them to
     * the exact type. A Provider only hands values out, so each value read through the cast is
     * still an instance of the declared type.
     */
    public ArticleMediator_Factory(
            Provider<? extends EditorialDataSource> editorialDataSourceProvider,
            Provider<? extends RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<? extends PrefsManager> prefsManagerProvider,
            Provider<Auth> authProvider,
            Provider<OldPrefsHelper> oldPrefsHelperProvider,
            Provider<Gson> gsonProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.editorialDataSourceProvider = (Provider<EditorialDataSource>) editorialDataSourceProvider;
        this.remoteConfigDataSourceProvider = (Provider<RemoteConfigDataSource>) remoteConfigDataSourceProvider;
        this.prefsManagerProvider = (Provider<PrefsManager>) prefsManagerProvider;
        this.authProvider = authProvider;
        this.oldPrefsHelperProvider = oldPrefsHelperProvider;
        this.gsonProvider = gsonProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public ArticleMediator get() {
        // Each call asks all seven providers again, in argument order, so a provider that builds
        // new objects gives each mediator its own.
        return newInstance(editorialDataSourceProvider.get(), remoteConfigDataSourceProvider.get(),
                prefsManagerProvider.get(), authProvider.get(), oldPrefsHelperProvider.get(), gsonProvider.get(),
                dispatchersProvider.get());
    }

    /**
     * Static, so a caller that already holds the dependencies can build a mediator without any
     * providers.
     */
    public static ArticleMediator newInstance(EditorialDataSource editorialDataSource,
            RemoteConfigDataSource remoteConfigDataSource, PrefsManager prefsManager, Auth auth,
            OldPrefsHelper oldPrefsHelper, Gson gson, CoroutineDispatchers dispatchers) {
        return new ArticleMediator(editorialDataSource, remoteConfigDataSource, prefsManager, auth, oldPrefsHelper,
                gson, dispatchers);
    }
}
