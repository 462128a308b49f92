/*
 * Lets Dagger obtain TablesRepository instances: get() asks the stored provider for a
 * TablesService and passes it to a new repository.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.TablesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TablesRepository_Factory implements Factory<TablesRepository> {
  public final Provider<TablesService> tablesServiceProvider;

  public TablesRepository_Factory(Provider<TablesService> tablesServiceProvider) {
    this.tablesServiceProvider = tablesServiceProvider;
  }

  @Override
  public final TablesRepository get() {
    // The factory holds no state besides the provider, so get() can run repeatedly and yields a
    // distinct object each time.
    return new TablesRepository(tablesServiceProvider.get());
  }
}
