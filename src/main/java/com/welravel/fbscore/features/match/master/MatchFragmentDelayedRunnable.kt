package com.welravel.fbscore.features.match.master

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class MatchFragmentDelayedRunnable(
    private val parent: MatchFragment,
    private val coordinatorLayout: CoordinatorLayout
) : Runnable {

    override fun run() {
        // The accessibility setting is left unchanged when parent.isAdded is false.
        if (!parent.isAdded) return
        coordinatorLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
}
