/*
 * Binds one standings row: position, team name, the stat columns, a crest image and a content
 * description for the whole row. A selected row is drawn bold in every text column and other rows
 * in normal weight. Every text column is set on each bind, so a recycled row carries no weight or
 * text from an earlier team. `create` inflates the layout, looks up all nine children and passes
 * them to the binding in constructor order.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutTableRowBinding
import com.welravel.fbscore.entities.TableRowItem
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

@StabilityInferred(parameters = 0)
class TableRowViewHolder(
    val binding: LayoutTableRowBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setTag(R.id.view_type, viewType)
    }

    fun bind(item: TableRowItem) {
        // smallestScreenWidthDp is the device's smallest width in dp and does not change with
        // rotation; it decides between the full team name and its abbreviation below.
        val width = binding.root.context.resources.configuration.smallestScreenWidthDp
        val isHighlighted = item.isSelected

        with(binding) {
            // Each column repeats the same weight step. Bold is derived from the view's current
            // typeface. The else branch is needed to clear bold left over from an earlier selected
            // row.
            position.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                // Position is an integer and is converted to text; the other stat fields are
                // assigned as they come from the item.
                text = item.position.toString()
            }

            team.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                // Only widths strictly above 320 get the full name: at 320 the abbreviation is
                // shown, at 360 the full team name.
                text = if (width > 320) item.team else item.abbreviation
            }


            played.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.played
            }
            wins.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.wins
            }

            draws.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.draws
            }

            losses.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.losses
            }

            goalDifference.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.gd
            }

            points.run {
                if (isHighlighted) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
                text = item.points
            }

            // If the crest fails to load, the error drawable is shown.
            crest.loadImage(item.crestUrl, ImagePlaceholder.Resource(R.drawable.ic_error))

            // The whole row gets one description from the item, so accessibility reads the row as
            // a unit.
            root.contentDescription = item.getContentDescription(root.context)
        }
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): TableRowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_table_row, parent, false)
            // Each required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.crest
            run {
                val crest = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.draws
                val draws = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.goalDifference
                val goalDifference = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.losses
                val losses = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.played
                val played = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.points
                val points = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.position
                val positionText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.team
                val team = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.wins
                val wins = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                // The root must be a ConstraintLayout. The arguments are positional and must stay
                // in the binding's field order, crest first and wins last.
                val binding = LayoutTableRowBinding(
                    view as ConstraintLayout,
                    crest, draws, goalDifference, losses, played, points, positionText, team, wins
                )
                return TableRowViewHolder(binding, viewType)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
