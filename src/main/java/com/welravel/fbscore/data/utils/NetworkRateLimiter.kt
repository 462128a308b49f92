/*
 * Allows at most one request per 30-minute window, keeping the last allowed time in PrefsManager.
 */
package com.welravel.fbscore.data.utils

import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.RateLimiter
import java.util.concurrent.TimeUnit

class NetworkRateLimiter(
    private val prefsManager: PrefsManager
) : RateLimiter {
    override fun allowRequest(): Boolean = synchronized(this) {
        val rateLimit = TimeUnit.MINUTES.toMillis(30)
        val lastRequest = prefsManager.lastSyncTime
        val now = System.currentTimeMillis()
        // A null time counts as never synced, so the request is allowed. If the last request was
        // at 10:00 and now is exactly 10:30, the gap is not greater than 30 minutes, so the
        // request is denied.
        val condition = lastRequest == null || now - lastRequest > rateLimit
        if (condition) {
            // Only allowed requests store a time, so denied calls never extend the window.
            prefsManager.lastSyncTime = now
            return true
        }
        return false
    }
}
