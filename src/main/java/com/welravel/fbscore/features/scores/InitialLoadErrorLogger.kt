/*
 * Error callback that logs any throwable it receives through Timber at error level.
 */
package com.welravel.fbscore.features.scores

import timber.log.Timber

private class InitialLoadErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
