/*
 * Logs every error it receives through Timber and does nothing else.
 */
package com.welravel.fbscore.features.news

import timber.log.Timber

class LoadMoreNewsErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}
