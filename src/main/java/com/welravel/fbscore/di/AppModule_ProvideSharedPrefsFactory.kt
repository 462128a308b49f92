/*
 * Dagger factory that opens a private SharedPreferences file whose name comes from a string
 * resource rather than a literal.
 */
package com.welravel.fbscore.di

import android.content.Context
import android.content.SharedPreferences

import com.welravel.fbscore.R

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideSharedPrefsFactory(
    val module: AppModule
) : Factory<SharedPreferences> {
  /**
   * The name is resolved from the resource on each call; if it matches the old factory's literal,
   * both factories return the same store.
   */
  override fun get(): SharedPreferences {
      // Widens App to Context to reach resources and getSharedPreferences.
      val context: Context = module.app
      return context.getSharedPreferences(context.resources.getString(R.string.default_preferences_file), Context.MODE_PRIVATE)
  }
}
