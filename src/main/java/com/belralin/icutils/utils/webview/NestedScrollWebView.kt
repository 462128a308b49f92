/*
 * A WebView that shares vertical drags with a nested scrolling parent. On each move it offers the
 * drag to the parent first, scrolls what is left, and reports any part it could not scroll back to
 * the parent. A copy of every touch event is shifted by however far the parent moved the view and
 * then handed to WebView's own touch handling. The typed NestedScrollingChild2 methods call the
 * View's untyped ones, so every type behaves alike.
 */
package com.belralin.icutils.utils.webview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat
import kotlin.math.max

internal class NestedScrollWebView constructor(
    context: Context,
    attrs: AttributeSet
) :
    WebView(context, attrs), NestedScrollingChild2 {
    /**
     * Filled by the dispatch calls, with index 1 being vertical: scrollOffset gets the view's move
     * in the window and scrollConsumed gets the distance the parent consumed.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var lastY = 0

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return false
        val event: MotionEvent = MotionEvent.obtain(ev)
        val eventY = ev.y.toInt()
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = eventY
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; lastY 500 and eventY 480 give 20, and if the
                // parent consumes 15, then 5 remains.
                var deltaY = lastY - eventY
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    event.offsetLocation(0F, -scrollOffset[1].toFloat())
                }
                lastY = eventY - scrollOffset[1]
                val oldY = getScrollY()
                // Only the top is clamped, so unconsumed distance comes from dragging past it:
                // scrollY 3 and deltaY -10 give dyConsumed -3 and dyUnconsumed -7 for the parent.
                val newScrollY: Int = max(0, (oldY + deltaY))
                val dyConsumed: Int = newScrollY - oldY
                val dyUnconsumed: Int = deltaY - dyConsumed
                // NestedScroll
                if (dispatchNestedScroll(
                        0, dyConsumed, 0, dyUnconsumed, scrollOffset
                    )
                ) {
                    lastY -= (scrollOffset[1])
                    event.offsetLocation(0F, -scrollOffset[1].toFloat())
                }
            }

            // A second finger touching down also ends the nested scroll.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_UP ->                 // stop NestedScroll
                stopNestedScroll()

            else -> {}
        }
        // super gets the copy, moved with the view as lastY is, so the WebView only scrolls what the parent left.
        val handled = super.onTouchEvent(event)
        event.recycle()
        return handled
    }

    // Nested scrolling of any type goes through the View's own implementation
    override fun startNestedScroll(axes: Int, type: Int): Boolean = startNestedScroll(axes)

    override fun stopNestedScroll(type: Int) = stopNestedScroll()

    override fun hasNestedScrollingParent(type: Int): Boolean = hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean = dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
}
