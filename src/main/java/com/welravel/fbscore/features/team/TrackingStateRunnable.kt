/*
 * When run, reports a tracked state with its tag and parameters, unless the fragment is detached
 * or being removed.
 */
package com.welravel.fbscore.features.team

import com.welravel.fbscore.utils.AppTracker

class TrackingStateRunnable(
    private val fragment: TeamFragment,
    private val tag: String,
    private val params: Map<String, @JvmSuppressWildcards Any>
) : Runnable {

    override fun run() {
        if (!fragment.isAdded || fragment.isRemoving) return

        AppTracker.trackState(tag, params)
    }
}
