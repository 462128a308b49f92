/*
 * Supplies the RxJava Scheduler used for UI work; get() returns RxAndroid's main-thread scheduler,
 * which runs scheduled tasks on Android's main looper thread.
 */
package com.welravel.fbscore.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  public final AppModule module;

  public AppModule_ProvideUiSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return AndroidSchedulers.mainThread();
  }
}
