/*
 * Item decoration that classifies each attached item's place in a grid. Vertically it is a top,
 * middle or bottom row; horizontally it is a left, middle or right column. Both come from the
 * adapter position and the GridLayoutManager span count, which is 1 for other managers. The
 * vertical check also uses the adapter's item count. The chosen margin is then copied into the
 * offset rect.
 */
package com.belralin.icutils.utils.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GenericGridMarginItemDecorator : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect : Rect, view : View, parent : RecyclerView, state : RecyclerView.State) {
    // A child with no adapter position (-1) gets no offsets written.
    val position : Int? = parent.getChildAdapterPosition(view).takeIf { it > -1 }
    if(position != null) {
      val itemPositionVertical: ItemPositionVertical = ItemPositionVertical.Companion.fromPosition(position, (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1, parent.adapter?.itemCount ?: 0)
      val itemPositionHorizontal: ItemPositionHorizontal = ItemPositionHorizontal.Companion.fromPosition(position, (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1)
      // Every position currently gets an empty margin
      val rect: Rect = Rect(0, 0, 0, 0)
      with(outRect) {
        left = rect.left
        top = rect.top
        right = rect.right
        bottom = rect.bottom
      }
    }
  }

  enum class ItemPositionVertical {
    TOP,
    MIDDLE,
    BOTTOM;

    companion object {

      /**
       * TOP is checked first and wins over BOTTOM: with 3 columns and 2 items, position 1 is TOP.
       */
      fun fromPosition(position : Int, column : Int, size : Int) = when {
        position < column -> ItemPositionVertical.TOP
        position >= size - column -> ItemPositionVertical.BOTTOM
        else -> ItemPositionVertical.MIDDLE
      }
    }
  }

  enum class ItemPositionHorizontal {
    LEFT,
    MIDDLE,
    RIGHT;

    companion object {

      /**
       * The column index is position modulo span count; with 1 column the index is 0, so LEFT wins
       * over RIGHT.
       */
      fun fromPosition(position : Int, column : Int) : ItemPositionHorizontal {
        val indexInLine: Int = position % column
        return when(indexInLine) {
          0 -> LEFT
          column - 1 -> RIGHT
          else -> ItemPositionHorizontal.MIDDLE
        }
      }
    }
  }
}
