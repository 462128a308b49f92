/*
 * Inflates the load-more layout, whose root must be a ProgressBar, and wraps it as a RecyclerView
 * row tagged with the caller's view type.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R

class LoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, viewType: Int): LoadMoreViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_load_more, parent, false)
                ?: throw NullPointerException("rootView")
            // Fails with ClassCastException if the layout root is not a ProgressBar.
            val itemView: View = view as ProgressBar
            val holder = LoadMoreViewHolder(itemView)
            itemView.setTag(R.id.view_type, viewType)
            return holder
        }
    }
}
