/*
 * Factory whose get returns the module's held Application, rejecting null with a
 * NullPointerException carrying the given message.
 */
package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideApplicationFactory implements Factory<Application> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideApplicationFactory(AnalyticsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that DaggerAnalyticsComponent uses in place of the constructor.
   */
  public static Factory<Application> create(AnalyticsModule module) {  
    return new AnalyticsModule_ProvideApplicationFactory(module);
  }
}
