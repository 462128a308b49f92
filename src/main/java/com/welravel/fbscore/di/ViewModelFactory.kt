/*
 * Creates ViewModels from a map of Providers keyed by class, serving as a
 * ViewModelProvider.Factory.
 */
package com.welravel.fbscore.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory(
        val creators: Map<Class<out ViewModel>,
                @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first key that is a subclass of the request wins; with
            // several matches the map's iteration order decides.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // A class with neither an exact nor a subclass key fails here.
        if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any provider failure is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}
