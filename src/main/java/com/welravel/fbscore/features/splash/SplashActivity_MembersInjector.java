package com.welravel.fbscore.features.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Supplies a SplashActivity with its ViewModelProvider.Factory. It keeps one provider and, on each
 * injectMembers call, copies the provider's current value into the activity's viewModelFactory
 * field.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<Factory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public final void injectMembers(SplashActivity instance) {
    // The provider is asked again on each call, with no cached value.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
