/*
 * Gives each list item the same left and right margin and no bottom offset; only the item at
 * adapter position 0 gets its top offset set to zero, and other items keep the top value passed
 * in.
 */
package com.belralin.icutils.utils.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val childAdapterPosition = parent.getChildAdapterPosition(view)

        // No top margin for the first item
        if (childAdapterPosition == 0) {
            outRect.top = 0
        }

        outRect.left = margin
        outRect.right = margin
        outRect.bottom = 0
    }
}
