/*
 * Applies the top system window inset to the team screen's views. Kind 0 moves the swipe-refresh
 * spinner, and any other kind pushes the team name down. The insets are returned unconsumed.
 */
package com.welravel.fbscore.features.team

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.belralin.icutils.utils.dpToPx

class TeamInsetsListener(private val fragment: TeamFragment, val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        when (kind) {
            0 -> {
                val statusBarHeight = insets.systemWindowInsetTop
                // Only insets taller than dpToPx(24) move the spinner. With an inset of 80 px and
                // dpToPx(16) = 32, the start is 80 and the end is 112.
                if (statusBarHeight > dpToPx(24)) {
                    fragment.binding.swipeRefreshLayout.apply {
                        val distance = statusBarHeight + dpToPx(16)
                        setProgressViewOffset(true, statusBarHeight, distance)
                    }
                }
            }
            else -> {
                val statusBarHeight = insets.systemWindowInsetTop
                with(fragment.binding.favouriteTeamName) {
                    // Assigning layoutParams back, rather than only mutating them, makes the view
                    // request a new layout with the changed margin.
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                            .apply { topMargin = statusBarHeight + dpToPx(20) }
                }
            }
        }
        return insets
    }

}
