/*
 * Wraps a caller-supplied view as a list row with no binding logic; the companion object is empty.
 */
package com.welravel.fbscore.common.viewholders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class TableRowLoadingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    companion object {
    }
}
