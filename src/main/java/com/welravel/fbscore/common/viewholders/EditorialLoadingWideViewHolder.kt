/*
 * Inflates the wide editorial loading layout, whose root must be an ImageView, and returns a
 * holder whose row is tagged with the given view type.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R

class EditorialLoadingWideViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, viewType: Int): EditorialLoadingWideViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_editorial_loading_wide, parent, false)
                ?: throw NullPointerException("rootView")
            // The cast throws ClassCastException if the layout root is not an ImageView;
            // afterwards the view is kept only as a View.
            val itemView: View = view as ImageView
            val holder = EditorialLoadingWideViewHolder(itemView)
            itemView.setTag(R.id.view_type, viewType)
            return holder
        }
    }
}
