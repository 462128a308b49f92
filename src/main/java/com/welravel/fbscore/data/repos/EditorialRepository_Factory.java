/*
 * Builds an EditorialRepository from two dependencies, an EditorialService and a Gson. Each is
 * drawn from its own provider when get() runs, not when the factory is created.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.EditorialService;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditorialRepository_Factory implements Factory<EditorialRepository> {
  public final Provider<EditorialService> editorialServiceProvider;

  /**
   * Held as a javax.inject.Provider while the service uses dagger.internal.Provider; both expose
   * get(), so construction reads them the same way.
   */
  public final javax.inject.Provider<Gson> gsonProvider;

  public EditorialRepository_Factory(Provider<EditorialService> editorialServiceProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.editorialServiceProvider = editorialServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final EditorialRepository get() {
    // Arguments go in the repository constructor's order, service first, then Gson.
    return new EditorialRepository(editorialServiceProvider.get(), gsonProvider.get());
  }
}
