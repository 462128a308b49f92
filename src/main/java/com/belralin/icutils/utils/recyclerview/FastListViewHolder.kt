/*
 * Generic view holder that is also a LayoutContainer and exposes its itemView as the container
 * view.
 */
package com.belralin.icutils.utils.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class FastListViewHolder<T> protected constructor() : RecyclerView.ViewHolder(TODO()), LayoutContainer {

  override val containerView : View?
    get() = itemView
}
