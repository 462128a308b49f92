package com.welravel.fbscore.common.viewholders

import androidx.recyclerview.widget.RecyclerView

// Built without an item view, so construction always fails.
class EditorialLoadingCompactViewHolder protected constructor() : RecyclerView.ViewHolder(null!!) {

    companion object
}
