/*
 * Declares one check that tells whether a request may go ahead now.
 */
package com.welravel.fbscore.domain.utils

// ---- Rate Limiter ----
interface RateLimiter {
    fun allowRequest(): Boolean
}
