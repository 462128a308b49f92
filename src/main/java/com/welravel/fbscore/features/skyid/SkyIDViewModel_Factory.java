package com.welravel.fbscore.features.skyid;

import com.welravel.fbscore.auth.Auth;
import com.welravel.fbscore.auth.Auth_Factory;
import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SkyIDViewModel from a Navigator and an Auth. On every get call it pulls each from its
 * own provider and passes both to the constructor, so each view model receives whatever those
 * providers return at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkyIDViewModel_Factory implements Factory<SkyIDViewModel> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<Auth> authProvider;

  /**
   * The second parameter is typed Auth_Factory but stored as a Provider<Auth>, so only an
   * Auth_Factory can be passed in here.
   */
  public SkyIDViewModel_Factory(Provider<Navigator> navigatorProvider,
      Auth_Factory authProvider) {
    this.navigatorProvider = navigatorProvider;
    this.authProvider = authProvider;
  }

  @Override
  public final SkyIDViewModel get() {
    Navigator navigator = navigatorProvider.get();
    Auth auth = authProvider.get();
    return new SkyIDViewModel(navigator, auth);
  }
}
