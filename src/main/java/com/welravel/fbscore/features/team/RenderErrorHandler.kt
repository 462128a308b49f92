/*
 * Logs every throwable passed to it as an error through the injected Timber forest.
 */
package com.welravel.fbscore.features.team

import timber.log.Timber

class RenderErrorHandler(
    private val forest: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        forest.e(e)
    }
}
