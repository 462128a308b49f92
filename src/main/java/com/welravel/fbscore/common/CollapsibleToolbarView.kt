/*
 * Drives a MotionLayout's progress from the scroll offset of its parent AppBarLayout.
 */
package com.welravel.fbscore.common

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

internal class CollapsibleToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
        // The offset runs from 0 down to minus the scroll range, so progress runs from 0 to 1. For
        // example, offset -50 with a range of 200 gives 0.25. With no scroll range, progress is
        // fixed at 1.
        progress = if (totalScrollRange != 0.toFloat()) {
            (-offset / totalScrollRange)
        } else 1.0f
    }

    /**
     * It registers only when its direct parent is an AppBarLayout. Otherwise nothing ever sets
     * progress.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }
}
