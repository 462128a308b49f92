package com.belralin.icutils.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Custom [ViewPager] that doesn't support swipes
 *
 * In order to use this class, just enable [swipePagingEnabled]
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Allow to swipe between pages
     */
    var swipePagingEnabled = false

    /**
     * Returning false here leaves touches to child views, so they still get them.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (swipePagingEnabled) {
            true -> super.onInterceptTouchEvent(event)
            false -> false
        }
    }

    /**
     * When swiping is disabled, touches are not consumed and no page drag starts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (swipePagingEnabled) {
            true -> super.onTouchEvent(event)
            false -> false
        }
    }
}
