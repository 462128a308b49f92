/*
 * On each draw pass, measures only the first attached child's decorated bounds, margins included,
 * into a reused Rect; with no children attached nothing is measured.
 */
package com.belralin.icutils.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerDecoration : RecyclerView.ItemDecoration() {
    // Reused rectangle for measuring the divider's bounds
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (parent.childCount > 0) {
            parent.getDecoratedBoundsWithMargins(parent.getChildAt(0), bounds)
        }
    }
}
