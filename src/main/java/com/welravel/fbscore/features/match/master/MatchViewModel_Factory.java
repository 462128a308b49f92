/*
 * Supplies MatchViewModel instances for dependency injection from fourteen providers, among them
 * several data sources, preferences and three schedulers. get pulls one value from each provider
 * and passes them to newInstance, which calls the view model constructor. create builds the
 * factory from providers, while newInstance builds a view model from ready instances. All four
 * parameter lists keep the same order, and that order alone matches each value to its constructor
 * parameter.
 */
package com.welravel.fbscore.features.match.master;

import com.welravel.fbscore.OldPrefsHelper;
import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.domain.repos.CommentaryDataSource;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.repos.FormDataSource;
import com.welravel.fbscore.domain.repos.MatchesDataSource;
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource;
import com.welravel.fbscore.domain.repos.StarredFixturesDataSource;
import com.welravel.fbscore.domain.repos.TablesDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MatchViewModel_Factory implements Factory<MatchViewModel> {
    /**
     * The constructor sets these once and nothing reassigns them, and each get call reads all of
     * them again.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<CommentaryDataSource> commentaryDataSourceProvider;
    private final Provider<MatchesDataSource> matchesDataSourceProvider;
    private final Provider<FormDataSource> formDataSourceProvider;
    /**
     * The table source reaches MatchStandingsFunction through the view model, which asks it for a
     * competition's tables only when the remote config shows that table and does not hide it.
     */
    private final Provider<TablesDataSource> tableDataSourceProvider;
    private final Provider<EditorialDataSource> editorialDataSourceProvider;
    private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;
    /**
     * This source and the preferences below both reach MatchCardStateFunction through the view
     * model. There the preferences are checked first, and the starred source is queried only for a
     * match where neither team is the favourite or followed.
     */
    private final Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<Auth> authProvider;
    private final Provider<OldPrefsHelper> oldPrefsHelperProvider;
    /**
     * Three Scheduler providers of the same type end every list, and their order alone routes io,
     * ui and computation work. A swap still compiles but moves work to the wrong scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> uiSchedulerProvider;
    private final Provider<Scheduler> compSchedulerProvider;

    /**
     * The constructor only stores the providers and asks none of them for a value.
     */
    public MatchViewModel_Factory(Provider<Navigator> navigatorProvider,
            Provider<CommentaryDataSource> commentaryDataSourceProvider,
            Provider<MatchesDataSource> matchesDataSourceProvider, Provider<FormDataSource> formDataSourceProvider,
            Provider<TablesDataSource> tableDataSourceProvider, Provider<EditorialDataSource> editorialDataSourceProvider,
            Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider,
            Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider,
            Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.commentaryDataSourceProvider = commentaryDataSourceProvider;
        this.matchesDataSourceProvider = matchesDataSourceProvider;
        this.formDataSourceProvider = formDataSourceProvider;
        this.tableDataSourceProvider = tableDataSourceProvider;
        this.editorialDataSourceProvider = editorialDataSourceProvider;
        this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
        this.starredFixturesDataSourceProvider = starredFixturesDataSourceProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authProvider = authProvider;
        this.oldPrefsHelperProvider = oldPrefsHelperProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.compSchedulerProvider = compSchedulerProvider;
    }

    @Override
    public MatchViewModel get() {
        // One get call asks all fourteen providers in turn, left to right, before newInstance
        // runs, so an exception from any provider leaves no partly built view model.
        return newInstance(navigatorProvider.get(), commentaryDataSourceProvider.get(), matchesDataSourceProvider.get(),
                formDataSourceProvider.get(), tableDataSourceProvider.get(), editorialDataSourceProvider.get(),
                remoteConfigDataSourceProvider.get(), starredFixturesDataSourceProvider.get(), prefsManagerProvider.get(),
                authProvider.get(), oldPrefsHelperProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get(),
                compSchedulerProvider.get());
    }

    /**
     * This stores the providers without calling them, so nothing is built until get runs.
     */
    public static MatchViewModel_Factory create(Provider<Navigator> navigatorProvider,
            Provider<CommentaryDataSource> commentaryDataSourceProvider,
            Provider<MatchesDataSource> matchesDataSourceProvider, Provider<FormDataSource> formDataSourceProvider,
            Provider<TablesDataSource> tableDataSourceProvider, Provider<EditorialDataSource> editorialDataSourceProvider,
            Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
            Provider<StarredFixturesDataSource> starredFixturesDataSourceProvider,
            Provider<PrefsManager> prefsManagerProvider, Provider<Auth> authProvider,
            Provider<OldPrefsHelper> oldPrefsHelperProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> compSchedulerProvider) {
        return new MatchViewModel_Factory(navigatorProvider, commentaryDataSourceProvider, matchesDataSourceProvider,
                formDataSourceProvider, tableDataSourceProvider, editorialDataSourceProvider, remoteConfigDataSourceProvider,
                starredFixturesDataSourceProvider, prefsManagerProvider, authProvider, oldPrefsHelperProvider,
                ioSchedulerProvider, uiSchedulerProvider, compSchedulerProvider);
    }

    /**
     * This needs no providers, so a view model can be built from ready instances. get also goes
     * through here, so a change to the constructor call is made in one place.
     */
    public static MatchViewModel newInstance(Navigator navigator, CommentaryDataSource commentaryDataSource,
            MatchesDataSource matchesDataSource, FormDataSource formDataSource, TablesDataSource tableDataSource,
            EditorialDataSource editorialDataSource, RemoteConfigDataSource remoteConfigDataSource,
            StarredFixturesDataSource starredFixturesDataSource, PrefsManager prefsManager, Auth auth,
            OldPrefsHelper oldPrefsHelper, Scheduler ioScheduler, Scheduler uiScheduler, Scheduler compScheduler) {
        return new MatchViewModel(navigator, commentaryDataSource, matchesDataSource, formDataSource, tableDataSource,
                editorialDataSource, remoteConfigDataSource, starredFixturesDataSource, prefsManager, auth, oldPrefsHelper,
                ioScheduler, uiScheduler, compScheduler);
    }
}
