/*
 * Makes the article WebView a vertical nested-scrolling child. Each drag is offered to the
 * nested-scrolling parent before and after the view scrolls itself. The WebView then receives a
 * copy of the event shifted by however far the parent moved the view. lastTouchY and the two
 * arrays carry state from one touch event to the next.
 */
package com.welravel.fbscore.common.article

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.ViewCompat

class NestedScrollArticleView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet?,
) : ArticleView(context, attrs), NestedScrollingChild2 {

   init {
      this.isNestedScrollingEnabled = true
   }

   override fun onTouchEvent(event: MotionEvent?): Boolean {
      return if (null == event) {
         return false
      } else {
         // The copy is moved with the view as the parent scrolls it; super receives the copy.
         val trackedEvent = MotionEvent.obtain(event)
         val eventY = event.y.toInt()
         when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
               lastTouchY = eventY
               startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            MotionEvent.ACTION_MOVE -> {
               // Positive when the finger moves up; from lastTouchY 500 to eventY 480, deltaY is
               // 20.
               var deltaY = lastTouchY - eventY
               if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.offsetInWindow)) {
                  deltaY -= this.scrollConsumed[1]
                  trackedEvent.offsetLocation(0.0F, -this.offsetInWindow[1].toFloat())
               }

               // Subtracting the window offset measures the next delta from the view's moved
               // position.
               lastTouchY = eventY - offsetInWindow[1]
               val rangeY: Int = scrollY
               // Keeps the view's own scroll from going above the top: with scrollY 10 and deltaY
               // -30, consumedY is -10 and the remaining -20 is offered to the parent.
               val consumedY = Math.max(0, rangeY + deltaY) - rangeY

               if (dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, this.offsetInWindow)) {
                  lastTouchY -= this.offsetInWindow[1]
                  trackedEvent.offsetLocation(0.0F, -this.offsetInWindow[1].toFloat())
               }
            }

            // A second finger ends the nested scroll just as a cancel does.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
               stopNestedScroll()
            }

            MotionEvent.ACTION_UP -> {
               stopNestedScroll()
            }
         }

         // obtain gives a pooled copy, so it is recycled once the WebView has handled it.
         val handled = super.onTouchEvent(trackedEvent)
         trackedEvent.recycle()
         return handled
      }
   }

   // The typed forms of NestedScrollingChild2 go to the view's own nested scrolling (touch type).
   override fun startNestedScroll(axes: Int, type: Int): Boolean = startNestedScroll(axes)

   override fun stopNestedScroll(type: Int) = stopNestedScroll()

   override fun hasNestedScrollingParent(type: Int): Boolean = hasNestedScrollingParent()

   override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean =
      dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

   override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
      dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

   private var lastTouchY = 0
   private val offsetInWindow: IntArray = IntArray(2)
   private val scrollConsumed: IntArray = IntArray(2)
}
