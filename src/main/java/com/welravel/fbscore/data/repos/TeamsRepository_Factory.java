/*
 * Provides TeamsRepository objects by reading a TeamsService from the stored provider inside get()
 * and building the repository around it.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.TeamsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamsRepository_Factory implements Factory<TeamsRepository> {
  public final Provider<TeamsService> teamsServiceProvider;

  public TeamsRepository_Factory(Provider<TeamsService> teamsServiceProvider) {
    this.teamsServiceProvider = teamsServiceProvider;
  }

  @Override
  public final TeamsRepository get() {
    // Nothing is memoised here; a caller that wants one shared TeamsRepository must keep the first
    // result.
    return new TeamsRepository(teamsServiceProvider.get());
  }
}
