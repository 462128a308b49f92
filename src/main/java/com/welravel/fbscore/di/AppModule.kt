package com.welravel.fbscore.di

import android.app.Application
import com.welravel.fbscore.App

import dagger.Module

/**
 * Holds the App instance so the provider factories can reach the application context.
 */
@Module
class AppModule(@JvmField val app: App) {
    /** The same App, under the name the Java factories read. */
    @JvmField
    val application: Application = app
}
