/*
 * Builds a coroutine dispatcher on an unconfigurable scheduled pool with Int.MAX_VALUE core
 * threads; the priority matters only when creation throws IllegalArgumentException.
 */
package com.google.android.gms.internal.oss_licenses

import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

internal fun a(
    threadPriority: zzn
): ExecutorCoroutineDispatcher {
    return try {
        val executor = Executors.newScheduledThreadPool(Int.MAX_VALUE)
        val unconfigurableExecutor = Executors.unconfigurableScheduledExecutorService(executor)
        unconfigurableExecutor.asCoroutineDispatcher()
    } catch (e: IllegalArgumentException) {
        // Only INTERACTIVE retries the same construction, and a second failure propagates; other
        // priorities rethrow at once.
        if (threadPriority == zzn.INTERACTIVE) {
            val executor = Executors.newScheduledThreadPool(Int.MAX_VALUE)
            val unconfigurableExecutor = Executors.unconfigurableScheduledExecutorService(executor)
            unconfigurableExecutor.asCoroutineDispatcher()
        } else {
            throw e
        }
    }
}
