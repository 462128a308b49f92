/*
 * Sets the collapsible toolbar's height to the toolbar's measured height, but only while the
 * fragment is still added.
 */
package com.welravel.fbscore.features.match.master

class CollapsibleToolbarResizer(
    private val fragment: MatchFragment
) : Runnable {

    override fun run() {
        if (fragment.isAdded) {
            val collapsibleToolbar = fragment.binding.collapsibleToolbar
            val params = collapsibleToolbar.layoutParams
            params.height = fragment.binding.toolbar.measuredHeight
            collapsibleToolbar.layoutParams = params
        }
    }
}
