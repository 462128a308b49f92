/*
 * Measures the decorated bounds, margins included, of on-screen grid cells into one reused Rect
 * during each draw pass. It does this in two passes: one over cells above the last, partly filled
 * row and one over cells outside the last column. The column count comes from the
 * GridLayoutManager's span count, or is one otherwise.
 */
package com.belralin.icutils.utils.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration : RecyclerView.ItemDecoration() {
    // Reused to hold each divider's measured bounds
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        val childCount = parent.childCount
        // The grid's own span count; a list that is no grid counts as one column.
        val columnCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: Companion.columnCount
        // Number of cells in the last row when that row is partly filled, else 0; with 10 items
        // and 3 columns it is 1, so only positions below 9 are measured in the first pass.
        var incompleteRowSize: Int
        if (itemCount % columnCount == 0) {
            incompleteRowSize = 0
        } else {
            incompleteRowSize = itemCount % columnCount
        }
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) < itemCount - incompleteRowSize) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
            }
        }
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val col = position % columnCount
            if (col != columnCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
            }
        }
    }

    companion object {
        const val columnCount: Int = 1
    }
}
