/*
 * Extends LinearLayoutManager so that, in horizontal orientation, children shrink with distance
 * from the centre, flings snap, and the item nearest the centre is reported as selected once
 * scrolling stops. Scrolling and layout both call updateChildScales. onAttachedToWindow stores the
 * RecyclerView, and onScrollStateChanged later scans its children on idle, passing the chosen
 * item's data to listener.
 */
package com.welravel.fbscore.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.features.scores.DatePickerSliderListener
import kotlin.math.sqrt

class SliderLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Set in onAttachedToWindow and read when scrolling goes idle; while null, no selection is
     * made.
     */
    var recyclerView: RecyclerView? = null
    var listener: DatePickerSliderListener? = null

    /**
     * Only HORIZONTAL orientation scrolls; otherwise 0 pixels are consumed, so nothing moves.
     * Rescaling after every step keeps sizes tied to position.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            updateChildScales()
            scrolled
        } else {
            0
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        recyclerView = view
        // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
        // is already set, so snapping is added only when none exists.
        if (view.onFlingListener == null) {
            LinearSnapHelper().attachToRecyclerView(recyclerView)
        }
    }

    // A programmatic scroll ends with its item centred, so the item selected when the scroll
    // settles is the one scrolled to.
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Ignores snapPreference and aligns centres: with box 0..1000 (centre 500) and view
            // 100..300 (centre 200), the offset is 300.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateChildScales()
    }

    // Shrinks each child the further it is from the horizontal centre
    fun updateChildScales() {
        val mid = width / 2.0f
        for (i in 0..childCount - 1) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            // With width 1000 (mid 500), a child centred at 500 gets scale 1.0, one at 250 gets 1
            // − 0.5·√0.25 = 0.75, and one at 0 gets about 0.65.
            val scale = 1.0f - 0.5f * sqrt((Math.abs(mid - childMid) / width).toDouble()).toFloat()

            // A zero width yields NaN or negative infinity, both outside 0..1, so the child keeps
            // its previous scale.
            if (scale in 0.0..1.0) {
                child.scaleX = scale
                child.scaleY = scale
            }
        }
    }

    interface OnItemSelectedListener

    // Once scrolling stops, selects the item closest to the centre
    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return

        val recyclerWidthCenter = width / 2
        var currentViewPosition: Int = -1
        // A child counts only if its centre lies closer to the middle than the full RecyclerView
        // width.
        var closestDistanceToCenter = recyclerView?.width?:0

        for (i in 0 until (recyclerView?.childCount?:0)) {
            val child = recyclerView?.getChildAt(i) ?: return
            val childWidthHalf = child.width / 2.0f
            // Scaling uses the default centre pivot, so the unscaled width still gives the true
            // visual centre.
            val childCenter = child.x + childWidthHalf

            val distanceToCenter = Math.abs(childCenter.toInt() - recyclerWidthCenter)

            if (distanceToCenter < closestDistanceToCenter) {
                closestDistanceToCenter = distanceToCenter
                // An unbound child reports NO_POSITION (−1), which the check below treats as no
                // selection.
                currentViewPosition = if (recyclerView != null) recyclerView?.getChildViewHolder(child)?.bindingAdapterPosition ?: -1 else -1
            }
        }

        if (currentViewPosition == -1) return

        (listener?:return).let { listener ->
            listener.context.performHapticFeedback()
            // performHapticFeedback runs first, then the centred position is used directly as an
            // index into currentList, and that entry's data goes to onDateSelected.
            listener.view.dateAdapter.currentList
                .get(currentViewPosition)
                .data
                .let(listener.view.onDateSelected)
        }
    }
}
