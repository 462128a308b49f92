package com.welravel.fbscore.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration

/**
 * <p>To apply different decoration to differently tagged items use [decorationsByTag]</p>
 * <p>[RecyclerView.ViewHolder.itemView] tag is expected to be the [Int] key into [decorationsByTag]</p>
 * <p>Default decoration [defaultDecoration] will be used if no [decorationsByTag] for the tag.</p>
 * <p>[startMargin] and [endMargin] are optional margins values applied at either end of the [RecyclerView] if the [orientation] is horizontal, otherwise they are at
 * the top and bottom of the [RecyclerView].</p>
 */
class GenericMarginItemDecorator(
    private val decorationsByTag: Map<Int, GenericItemDecoration> = emptyMap(),
    private val defaultDecoration: GenericItemDecoration = GenericItemDecoration(),
    private val startMargin: Int? = null,
    private val endMargin: Int? = null,
    private val orientation: Int = RecyclerView.VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(parent) {
            // A detached view reports -1; then no offsets are set and outRect stays as passed in.
            getChildAdapterPosition(view)
                .takeIf { it > -1 }
                ?.let { position ->
                    val lastIndex = adapter?.itemCount?.minus(1)
                    // A tag that is not an Int counts as untagged and gets defaultDecoration.
                    val tag = view.getTag(R.id.view_type) as? Int
                    // If we have a tag then check the map,
                    // if no result use the default or if no tag use the default
                    val decoration = tag
                        ?.let { decorationsByTag[it] }
                        ?: defaultDecoration
                    // Any orientation other than HORIZONTAL is laid out as vertical.
                    when (orientation) {
                        RecyclerView.HORIZONTAL -> {
                            when (position) {
                                0 -> {
                                    // A null startMargin falls back to the decoration's own left
                                    // value.
                                    outRect.applyMargins(decoration.asRect, left = startMargin)
                                }
                                // With a single item, position 0 matches first, so only
                                // startMargin applies and endMargin is skipped. With no adapter
                                // lastIndex is null and this branch never matches.
                                lastIndex -> {
                                    outRect.applyMargins(decoration.asRect, right = endMargin)
                                }
                                else -> {
                                    outRect.applyMargins(decoration.asRect)
                                }
                            }
                        }
                        else -> {
                            when (position) {
                                0 -> {
                                    outRect.applyMargins(decoration.asRect, top = startMargin)
                                }
                                lastIndex -> {
                                    outRect.applyMargins(decoration.asRect, bottom = endMargin)
                                }
                                else -> {
                                    outRect.applyMargins(decoration.asRect)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sets all four sides: a given margin replaces that side, the rest are copied from
     * defaultRect. E.g. defaultRect (8,4,8,4) with left = 16 gives (16,4,8,4).
     */
    fun Rect.applyMargins(
        defaultRect: Rect,
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        this.left = left ?: defaultRect.left
        this.top = top ?: defaultRect.top
        this.right = right ?: defaultRect.right
        this.bottom = bottom ?: defaultRect.bottom
    }
}
