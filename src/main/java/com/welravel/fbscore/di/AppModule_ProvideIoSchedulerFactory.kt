/*
 * Dagger factory that supplies RxJava's io scheduler, meant for blocking network or disk work.
 */
package com.welravel.fbscore.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideIoSchedulerFactory(
    val module: AppModule
) : Factory<Scheduler> {
  /**
   * The io pool grows threads on demand, unlike the fixed computation pool.
   */
  override fun get(): Scheduler = Schedulers.io()
}
