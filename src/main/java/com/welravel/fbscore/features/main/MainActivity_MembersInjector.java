/*
 * Fills three fields of a MainActivity: the view-model factory, SourcePointHelper and
 * PrefsManager. Each comes from its own provider, and the providers are kept from construction
 * until injection.
 */
package com.welravel.fbscore.features.main;

import dagger.MembersInjector;
import dagger.internal.Provider;
import androidx.lifecycle.ViewModelProvider.Factory;
import com.welravel.fbscore.common.SourcePointHelper;
import com.welravel.fbscore.domain.utils.PrefsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MainActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<Factory> viewModelFactoryProvider;

  public final Provider<SourcePointHelper> sourcePointHelperProvider;

  public final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Each argument must feed the field of the same type, and all three are stored as given.
   */
  public MainActivity_MembersInjector(Provider<Factory> viewModelFactoryProvider, Provider<SourcePointHelper> sourcePointHelperProvider, Provider<PrefsManager> prefsManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sourcePointHelperProvider = sourcePointHelperProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

    @Override
    public final void injectMembers(MainActivity instance) {
        // Every provider is queried again on each injectMembers call, so injecting twice may swap
        // in new objects when a binding is unscoped. The three assignments do not depend on each
        // other, so their order does not matter.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.sourcePointHelper = sourcePointHelperProvider.get();
        instance.prefsManager = prefsManagerProvider.get();
    }
}
