/*
 * Dagger factory that supplies RxJava's computation scheduler, meant for CPU-bound work.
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
class AppModule_ProvideCompSchedulerFactory(
    val module: AppModule
) : Factory<Scheduler> {
  /**
   * Never reads module; each call goes straight to RxJava's shared computation pool.
   */
  override fun get(): Scheduler = Schedulers.computation()
}
