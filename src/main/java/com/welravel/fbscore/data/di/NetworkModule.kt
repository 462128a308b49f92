/*
 * Empty Dagger module class with no bindings or members of its own.
 */
package com.welravel.fbscore.data.di

import dagger.Module

@Module
class NetworkModule
