/*
 * Logs each throwable it receives through Timber at error level; loadData uses it.
 */
package com.welravel.fbscore.features.scores

import timber.log.Timber

internal class LoadDataErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
