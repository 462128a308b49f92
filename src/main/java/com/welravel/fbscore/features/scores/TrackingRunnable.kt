package com.welravel.fbscore.features.scores

import com.welravel.fbscore.utils.AppTracker

/**
 * The scores page view that ScoresFragmentHandler kind 6 posts 500 ms later. By then the fragment
 * may be leaving, so nothing is tracked once it is being removed.
 */
class TrackingRunnable(
    private val fragment: ScoresFragment,
    private val pageName: String,
    private val contentViewObject: Map<String, String?>
) : Runnable {
    override fun run() {
        if (!fragment.isRemoving) {
            AppTracker.trackState(pageName, contentViewObject)
        }
    }
}
