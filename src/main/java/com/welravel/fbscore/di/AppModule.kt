package com.welravel.fbscore.di

import com.welravel.fbscore.App

import dagger.Module

/**
 * Holds the App instance so the provider factories can reach the application context.
 */
@Module
class AppModule(val app: App)
