/*
 * Creates the static header row of a standings table: it inflates the layout, checks that its
 * eight column views exist, tags the root with the view type and returns a holder. There is no
 * bind method, so the header shows only what the layout defines.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R

@StabilityInferred(parameters = 0)
class TableHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, viewType: Int): TableHeaderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_table_header, parent, false)
            // Each required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.draws
            run {
                // Each child is only checked for presence; none is kept, because nothing in this
                // holder updates them.
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.goalDifference
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.losses
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.played
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.points
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.space
                ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run
                missingId = R.id.team
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.wins
                ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                val root = view as ConstraintLayout
                val holder = TableHeaderViewHolder(root)
                // The view-type tag uses the same key as the other holders, set here because this
                // holder has no init block.
                root.setTag(R.id.view_type, viewType)
                return holder
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
