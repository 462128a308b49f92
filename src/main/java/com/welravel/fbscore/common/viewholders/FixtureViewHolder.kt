/*
 * Holds a fixture item binding for a RecyclerView row whose item view is the binding's home
 * fixture view, tagged with its view type.
 */
package com.welravel.fbscore.common.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutFixtureItemBinding

class FixtureViewHolder(
    val binding: LayoutFixtureItemBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.homeFixture) {
    init {
        itemView.setTag(R.id.view_type, viewType)
    }

    companion object
}
