/*
 * Produces a new FormRepository on every get() call, taking the FormService from the stored
 * provider at that moment.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.FormService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FormRepository_Factory implements Factory<FormRepository> {
  public final Provider<FormService> formServiceProvider;

  public FormRepository_Factory(Provider<FormService> formServiceProvider) {
    this.formServiceProvider = formServiceProvider;
  }

  @Override
  public final FormRepository get() {
    // A null provider given to the constructor only shows up here, as a NullPointerException on
    // the first get().
    return new FormRepository(formServiceProvider.get());
  }
}
