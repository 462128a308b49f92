/*
 * Empty Dagger module whose instance the database factories receive as an argument.
 */
package com.welravel.fbscore.data.di

import dagger.Module

@Module
class DatabaseModule
