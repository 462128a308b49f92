package com.welravel.digitalcontentsdk.analytics;

import android.app.Application;

import dagger.a.b_2;
import dagger.a.c_2;

public final class AnalyticsModule_ProvideApplicationFactory implements b_2<Application> {
  private final AnalyticsModule module;

  /**
   * assert runs only with assertions enabled; a null module fails later in get().
   */
  public AnalyticsModule_ProvideApplicationFactory(AnalyticsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {  
    return c_2.a(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Application> create(AnalyticsModule module) {  
    return new AnalyticsModule_ProvideApplicationFactory(module);
  }
}
