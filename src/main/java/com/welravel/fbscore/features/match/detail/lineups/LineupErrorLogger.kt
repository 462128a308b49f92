/*
 * Logs each error passed in through Timber at error level.
 */
package com.welravel.fbscore.features.match.detail.lineups

import timber.log.Timber

class LineupErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) {
        Timber.e(p0)
    }
}
