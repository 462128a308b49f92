/*
 * Dagger factory for MatchBettingViewModel, whose only dependency is the navigator provider kept
 * at construction.
 */
package com.welravel.fbscore.features.match.detail.betting;

import com.welravel.fbscore.utils.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a MatchBettingViewModel from the navigator, a new view model on each get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchBettingViewModel_Factory implements Factory<MatchBettingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  public MatchBettingViewModel_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MatchBettingViewModel get() {
    // The navigator is read from the provider on every call, not cached when the factory is built.
    return new MatchBettingViewModel(navigatorProvider.get());
  }
}
