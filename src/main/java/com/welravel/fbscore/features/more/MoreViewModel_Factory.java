/*
 * Dagger factory that builds a new MoreViewModel on each get(), passing it the Navigator obtained
 * from the provider it was constructed with.
 */
package com.welravel.fbscore.features.more;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
    public final Provider<Navigator> navigatorProvider;

    public MoreViewModel_Factory(Provider<Navigator> navigatorProvider) {

        this.navigatorProvider= navigatorProvider;
    }

    @Override
    public MoreViewModel get() {
        // The navigator is fetched each time a view model is created, not when the factory is
        // built.
        return new MoreViewModel(
                this.navigatorProvider.get());
    }
}
