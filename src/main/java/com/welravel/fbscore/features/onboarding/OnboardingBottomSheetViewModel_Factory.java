/*
 * Builds OnboardingBottomSheetViewModel instances from four held providers: a Navigator, a
 * FabManager, a PrefsManager and a NotificationsDataSource. The constructor only stores the
 * providers and resolves nothing. Each get() call asks every provider for a value and passes the
 * four, in that order, to the view model's constructor.
 */
package com.welravel.fbscore.features.onboarding;

import com.welravel.fbscore.domain.repos.NotificationsDataSource;
import com.welravel.fbscore.domain.utils.PrefsManager;
import com.welravel.fbscore.utils.FabManager;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingBottomSheetViewModel_Factory implements
        Factory<OnboardingBottomSheetViewModel> {
    public final Provider<Navigator> navigatorProvider;

    /**
     * Typed as dagger.internal.Provider, unlike the other three fields, which use
     * javax.inject.Provider, so callers must pass that type here.
     */
    public final dagger.internal.Provider<FabManager> fabManagerProvider;

    public final Provider<PrefsManager> prefsManagerProvider;

    public final Provider<NotificationsDataSource> notificationsDataSourceProvider;

    public OnboardingBottomSheetViewModel_Factory(
            Provider<Navigator> navigatorProvider,
            dagger.internal.Provider<FabManager> fabManagerProvider,
            Provider<PrefsManager> prefsManagerProvider,
            Provider<NotificationsDataSource> notificationsDataSourceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.fabManagerProvider = fabManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.notificationsDataSourceProvider = notificationsDataSourceProvider;
    }

    @Override
    public OnboardingBottomSheetViewModel get() {
        // The argument order must match the view model constructor's parameter order, and a new
        // view model is built on every call.
        return new OnboardingBottomSheetViewModel(navigatorProvider.get(), fabManagerProvider.get(), prefsManagerProvider.get(), notificationsDataSourceProvider.get());
    }
}
