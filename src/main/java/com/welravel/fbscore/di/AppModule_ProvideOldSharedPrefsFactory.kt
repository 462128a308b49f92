/*
 * Dagger factory that opens a private SharedPreferences file under a hard-coded name, reached
 * through the App that AppModule holds.
 */
package com.welravel.fbscore.di

import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideOldSharedPrefsFactory(
    val module: AppModule
) : Factory<SharedPreferences> {
  /**
   * Android caches preferences per file name, so repeated get() calls share one store;
   * MODE_PRIVATE limits access to this app.
   */
  override fun get(): SharedPreferences =
      module.app.getSharedPreferences("com.welravel.fbscore_preferences", Context.MODE_PRIVATE)
}
