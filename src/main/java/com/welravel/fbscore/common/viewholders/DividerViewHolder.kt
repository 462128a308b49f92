/*
 * Inflates the divider layout and makes only its divider image the RecyclerView row, tagged with
 * the view type the caller passes.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutDividerBinding

class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        // the adapters' view type of this row is its layout
        val viewType = R.layout.layout_divider

        fun create(parent: ViewGroup, viewType: Int): DividerViewHolder {
            // Passing false lets the parent supply layout params without attaching, leaving
            // attachment to the RecyclerView; the holder wraps the binding's divider image, not a
            // separate root.
            val itemView = LayoutDividerBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_divider, parent, false
                )
            )
                .dividerImage
            val holder = DividerViewHolder(itemView)
            holder.itemView.setTag(R.id.view_type, viewType)
            return holder
        }
    }
}
