/*
 * Renders teams as square tiles in a ListAdapter, with a placeholder tile as a second view type.
 * Each Item carries a teamId used for diff identity and a viewType: Team uses 1 and Placeholder
 * uses 2. TeamViewHolder reflects a Selectable's state on its tile: selection, dimming when
 * disabled, title, check mark and logo. Clicks are forwarded only while the tile is enabled.
 */
package com.welravel.fbscore.features.onboarding.teams

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutOnboardingTeamCompetitionItemBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.utils.getTeamImageUrl
import com.belralin.icutils.utils.goneIf
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Diffs run on a single background thread shared by every adapter. A null itemWidth keeps the layout's own size.
 */
class TeamsListAdapter(
    private val itemWidth: Int?,
    private val onClick: (TeamItem) -> Unit,
) : ListAdapter<TeamsListAdapter.Item, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(diffExecutor).build()) {
    /**
     * The type comes from the item itself and must match one of the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_onboarding_team_competition_item, parent, false)
        // Both view types share one layout, so the binding is created before the branch.
        val binding = LayoutOnboardingTeamCompetitionItemBinding.bind(item)

        item.apply {
            // Makes the tile a square of itemWidth.
            itemWidth?.let {
                val params = layoutParams
                params.width = it
                params.height = it
                layoutParams = params
            }
        }

        return when(viewType) {
            2 -> {
                val vh = PlaceholderViewHolder(item)

                binding.apply {
                    titleText.goneIf(false, false)
                    // Set once here because onBindViewHolder does nothing for placeholders.
                    logoImage.setImageResource(R.drawable.ic_no_team_80dp)
                }

                return vh
            }

            1 -> TeamViewHolder(binding, onClick)

            else -> throw Exception("Unknown View Type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.Team -> {
                val selectable = item.selectable
                val showSelected = item.showSelected
                (holder as TeamViewHolder).bind(selectable, showSelected)
            }
            is Item.Placeholder -> Unit
        }
    }

    sealed class Item(val teamId: String, val viewType: Int) {
        /**
         * The id is read by casting data to TeamItem, so building a Team around any other payload
         * throws ClassCastException.
         */
        data class Team(val selectable: Selectable<*>, val showSelected: Boolean) : Item((selectable.data as TeamItem).id, viewType = 1)
        /**
         * Placeholder is a single object, so its teamId is generated once and shared by every
         * placeholder entry.
         */
        object Placeholder : Item(UUID.randomUUID().toString(), viewType = 2)
    }

    class TeamViewHolder(
        val binding: LayoutOnboardingTeamCompetitionItemBinding,
        val onClick: (TeamItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Selectable<*>, showSelected: Boolean) {
            val team = data.data as TeamItem
            // A disabled tile is drawn at 30% opacity; for the background this is (0.3 *
            // 255).toInt() = 76.
            val alpha = if (data.enabled) 1f else 0.3f

            binding.apply {
                root.apply {
                    isSelected = data.selected

                    isEnabled = data.enabled

                    background.alpha = (alpha * 255).toInt()

                    contentDescription = team.name
                    // The listener is replaced on every bind, so a recycled holder reports its
                    // current team rather than the previous one.
                    setOnClickListener {
                        if (isEnabled) {
                            onClick.invoke(team)
                        }
                    }
                }

                titleText.apply {
                    // Falls back to the full name when there is no short name.
                    this.text = team.shortName ?: team.name
                    this.alpha = alpha
                }

                secondaryImage.apply {
                    // The check mark shows only when the team is selected and the item asks for
                    // it.
                    binding.secondaryImage.setVisible(data.selected && showSelected, false)
                }

                logoImage.apply {
                    val url = team.getTeamImageUrl(context)
                    loadImage(
                        url,
                        ImagePlaceholder.Resource(R.drawable.ic_no_team_80dp)
                    )
                    this.alpha = alpha
                }
            }
        }
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * One thread is shared by every adapter instance, so their diffs run one after another.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            // Items count as the same entry when they have the same teamId, which lets a tile keep
            // its position while its state changes.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.teamId == newItem.teamId

            // Team is a data class, so its hash covers selectable and showSelected, and a change
            // in either normally leads to a rebind.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem.hashCode() == newItem.hashCode()
        }
    }
}
