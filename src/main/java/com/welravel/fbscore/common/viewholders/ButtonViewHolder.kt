/*
 * Holds a button layout binding for a RecyclerView row rooted at its root frame, and tags that row
 * with its view type.
 */
package com.welravel.fbscore.common.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutButtonBinding

class ButtonViewHolder(
    val binding: LayoutButtonBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.rootFrame) {
    init {
        itemView.setTag(R.id.view_type, viewType)
    }

    companion object
}
