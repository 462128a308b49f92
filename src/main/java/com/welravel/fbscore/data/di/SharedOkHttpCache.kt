package com.welravel.fbscore.data.di

import android.content.Context
import java.io.File
import okhttp3.Cache

/**
 * The one Cache over cacheDir/OkHttpCache that every HTTP client of the app shares, so that no two
 * Cache objects write the same journal.
 */
internal object SharedOkHttpCache {
    @Volatile
    private var cache: Cache? = null

    fun get(context: Context): Cache {
        val directory = File(context.cacheDir, "OkHttpCache")
        return cache?.takeIf { it.directory() == directory } ?: synchronized(this) {
            cache?.takeIf { it.directory() == directory } ?: Cache(directory, 10L * 1024 * 1024).also { cache = it }
        }
    }
}
