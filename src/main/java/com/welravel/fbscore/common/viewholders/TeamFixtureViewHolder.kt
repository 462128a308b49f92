/*
 * Binds one fixture of a team's list through a custom TeamFixtureView root: the row click, the
 * inner fixture view, a formatted date and the competition name. `create` inflates the layout and
 * uses its root both as the binding root and as the fixture view.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.TeamFixtureView
import com.welravel.fbscore.databinding.LayoutTeamFixtureItemBinding
import com.welravel.fbscore.entities.FixtureItem
import com.belralin.icutils.utils.formatDateString
import app.click.FixtureClickAction

@StabilityInferred(parameters = 0)
class TeamFixtureViewHolder(
    val binding: LayoutTeamFixtureItemBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setTag(R.id.view_type, viewType)
    }

    fun bind(
        fixture: FixtureItem,
        onClick: (FixtureItem) -> Unit,
        super6ClickAction: () -> Unit
    ) {
        // One FixtureClickAction is shared by the row's own listener and the inner fixture view,
        // so both routes invoke the same handler with this fixture.
        val clickAction = FixtureClickAction(onClick, fixture, 1)
        val fixtureBinding = binding.teamFixtureView.binding
        fixtureBinding.root.setOnClickListener { clickAction(fixture) }
        // super6ClickAction is passed through unchanged; a no-op lambda fills another callback
        // slot.
        fixtureBinding.fixtureView.bind(fixture, clickAction, false, {}, super6ClickAction, true)

        // A null date gives empty text rather than a stale value from a recycled row.
        fixtureBinding.dateText.text = fixture.date?.formatDateString("E MMM d").orEmpty()
        fixtureBinding.nameText.text = fixture.competition.name
    }

    companion object {
        // the adapters' view type of this row is its layout
        val viewType = R.layout.layout_team_fixture_item

        fun create(parent: ViewGroup, viewType: Int): TeamFixtureViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_team_fixture_item, parent, false)
                ?: throw NullPointerException("rootView")
            // The inflated root must be a TeamFixtureView, or this cast throws ClassCastException;
            // the same view is passed as both binding fields.
            val teamFixtureView = view as TeamFixtureView
            val binding = LayoutTeamFixtureItemBinding(teamFixtureView, teamFixtureView)
            return TeamFixtureViewHolder(binding, viewType)
        }
    }
}
