/*
 * Produces OnboardingFollowedCompetitionsViewModel instances whose single dependency is a
 * Navigator. The constructor stores the Navigator provider, and each get() call fetches a
 * Navigator from it and builds a new view model with it.
 */
package com.welravel.fbscore.features.onboarding.competitions;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingFollowedCompetitionsViewModel_Factory implements
        Factory<OnboardingFollowedCompetitionsViewModel> {
    public final Provider<Navigator> navigatorProvider;

    public OnboardingFollowedCompetitionsViewModel_Factory(
            Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public OnboardingFollowedCompetitionsViewModel get() {
        // A new view model object is created on every call.
        return new OnboardingFollowedCompetitionsViewModel(navigatorProvider.get());
    }
}
