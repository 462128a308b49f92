/*
 * Empty abstract Dagger module; it declares no bindings or members of its own.
 */
package com.welravel.fbscore.data.di

import dagger.Module

@Module
abstract class DataModule
