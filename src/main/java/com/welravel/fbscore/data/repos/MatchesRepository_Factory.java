/*
 * Hands out MatchesRepository objects for injection, each built from whatever MatchesService the
 * stored provider returns at call time.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.MatchesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchesRepository_Factory implements Factory<MatchesRepository> {
  public final Provider<MatchesService> matchesServiceProvider;

  public MatchesRepository_Factory(Provider<MatchesService> matchesServiceProvider) {
    this.matchesServiceProvider = matchesServiceProvider;
  }

  @Override
  public final MatchesRepository get() {
    // Every call constructs a new repository, and this class keeps no instance between calls.
    return new MatchesRepository(matchesServiceProvider.get());
  }
}
