/*
 * Builds MarketingViewModel instances around a Navigator. The provider passed to the constructor
 * is kept, and each get() call asks it for a Navigator and constructs a new view model with that
 * value.
 */
package com.welravel.fbscore.features.onboarding.marketing;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarketingViewModel_Factory implements Factory<MarketingViewModel> {
    public final Provider<Navigator> navigatorProvider;

    public MarketingViewModel_Factory(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public MarketingViewModel get() {
        return new MarketingViewModel(navigatorProvider.get());
    }
}
