/*
 * Handles taps on rows in the competitions and teams onboarding lists. Discriminator 0 treats the
 * holder and item as a competition, and any other value treats them as a team. In both branches
 * the holder's onClick callback runs first. The root view then announces either the selected
 * content description or just the item name, depending on layout.isSelected.
 */
package com.welravel.fbscore.features.onboarding.competitions

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.features.onboarding.teams.TeamsListAdapter

class SelectableItemClickListener(private val holder: RecyclerView.ViewHolder, private val item: Any, private val layout: ConstraintLayout, private val discriminator: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (discriminator) {
            // The casts throw ClassCastException when holder or item does not match the
            // discriminator; for example, 0 paired with a TeamViewHolder fails here.
            0 -> (holder as CompetitionsListAdapter.CompetitionViewHolder).also { viewHolder ->
                val item = (item as CompetitionItem)
                viewHolder.onClick.invoke(item).also {
                    // isSelected is read after onClick has run, so the announcement reflects the
                    // selection state the callback leaves behind.
                    viewHolder.binding.root.announceForAccessibility(
                        if (layout.isSelected)
                            viewHolder.binding.root.context.getString(R.string.competition_selected_content_description, item.name)
                        else
                            item.name
                    )
                }
            }
            else ->
                (holder as TeamsListAdapter.TeamViewHolder).also { viewHolder ->
                val item = (item as TeamItem)
                viewHolder.onClick.invoke(item).also {
                    viewHolder.binding.root.announceForAccessibility(
                        if (layout.isSelected)
                            viewHolder.binding.root.context.getString(R.string.competition_selected_content_description, item.name)
                        else
                            item.name
                    )
                }
            }
        }
    }
}
