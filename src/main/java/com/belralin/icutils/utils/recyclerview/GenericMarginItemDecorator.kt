package com.belralin.icutils.utils.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Picks each item's margins by its adapter view type and falls back to defaultDecoration for types
 * without an entry.
 */
class GenericMarginItemDecorator(
    /**
     * Default item decoration, used for view types without a registered one.
     */
    @JvmField
    val defaultDecoration: GenericItemDecoration
) : RecyclerView.ItemDecoration() {
    /**
     * Item decorations keyed by the adapter view type.
     */
    @JvmField
    val decorations: Map<Int?, GenericItemDecoration> = emptyMap()

    /**
     * Current margins mode of the [RecyclerView].
     */
    @JvmField
    val mode = 1


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // NO_POSITION is returned for views that have no adapter position, and those views keep
        // the offsets they were given.
        if (childAdapterPosition <= RecyclerView.NO_POSITION)
            return

        // Null when no adapter is attached, which makes the last-item branch unreachable.
        val lastListItemPosition = parent.adapter?.itemCount?.minus(1)
        // Null when no adapter is attached; the Int? key then finds no entry, so the default
        // decoration applies.
        val viewType = parent.adapter?.getItemViewType(childAdapterPosition)

        // Try to find a decoration for the spot, if can't - apply the default one
        val spaceDecoration = decorations.getOrElse(viewType) { defaultDecoration }

        if (mode == 0) {
            if (childAdapterPosition == 0) {
                // first item
                outRect.set(spaceDecoration.margins)
            } else if (lastListItemPosition != null && childAdapterPosition == lastListItemPosition) {
                // last item
                outRect.set(spaceDecoration.margins)
            } else {
                outRect.set(spaceDecoration.margins)
            }
        } else {
            if (childAdapterPosition == 0) {
                // first item
                outRect.set(spaceDecoration.margins)
            } else if (lastListItemPosition != null && childAdapterPosition == lastListItemPosition) {
                // last item
                outRect.set(spaceDecoration.margins)
            } else {
                outRect.set(spaceDecoration.margins)
            }
        }
    }

}
