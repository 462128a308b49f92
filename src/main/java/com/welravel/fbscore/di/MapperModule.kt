/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.welravel.fbscore.di

import dagger.Module

@Module
class MapperModule
