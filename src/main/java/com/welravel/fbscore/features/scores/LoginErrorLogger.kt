/*
 * Logs any throwable it receives through Timber at error level and does nothing else.
 */
package com.welravel.fbscore.features.scores

import timber.log.Timber

private class LoginErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
