/*
 * Declares an abstract Dagger module that holds no ViewModel bindings.
 */
package com.welravel.fbscore.di

import dagger.Module

@Module
abstract class ViewModelModule
