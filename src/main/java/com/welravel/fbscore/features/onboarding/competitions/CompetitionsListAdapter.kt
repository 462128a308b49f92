/*
 * Shows competitions as logo tiles in a RecyclerView and diffs each submitted list on a background
 * thread. submitCompetitions wraps each CompetitionItem in an Item.Competition that carries its
 * selected flag and whether the tick may show. onCreateViewHolder picks a holder by viewType, and
 * bind fills the tile. A tap flips the tile's selected look at once and hands the CompetitionItem
 * to onClick, so the lasting state comes from the next submitted list.
 */
package com.welravel.fbscore.features.onboarding.competitions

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
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.utils.getThemeAttributeString
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import java.util.concurrent.Executors

class CompetitionsListAdapter(
    private val itemSize: Int?,
    private val onClick: (Any) -> Unit
) : ListAdapter<CompetitionsListAdapter.Item, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    /**
     * itemId feeds areItemsTheSame, and viewType picks the holder in onCreateViewHolder: 1 for a
     * competition, 2 for a placeholder.
     */
    sealed class Item(val itemId: Int, val viewType: Int) {
        class Placeholder : Item(-1, 2) {
            companion object {
                /**
                 * Placeholder does not override equals or hashCode, so reusing this one instance
                 * keeps the hashCode stable and areContentsTheSame sees placeholders as unchanged
                 * between lists.
                 */
                val instance = Placeholder()
            }
        }

        /**
         * Because this is a data class, hashCode covers both selectable and showSelected, so a
         * change in either one makes the tile rebind.
         */
        data class Competition(
            val selectable: Selectable<CompetitionItem>,
            val showSelected: Boolean
        ) : Item(selectable.data.id, 1)
    }

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CompetitionViewHolder(
        val binding: LayoutOnboardingTeamCompetitionItemBinding,
        val onClick: (Any) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = getItem(position).viewType

    /**
     * Without a selection the list is the followed strip: every item is followed and no tick shows.
     */
    fun submitCompetitions(competitions: List<CompetitionItem>, selectedCompetitions: List<CompetitionItem>? = null) {
        submitList(competitions.map {
            // For example, with selectedCompetitions = [A], the list [A, B] becomes A selected and
            // B unselected, with ticks allowed; contains relies on CompetitionItem equality.
            Item.Competition(Selectable(it, selectedCompetitions?.contains(it) ?: true), selectedCompetitions != null)
        })
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (val item = getItem(position)) {
            is Item.Competition -> (holder as CompetitionViewHolder).bind(
                item.selectable,
                item.showSelected
            )
            is Item.Placeholder -> Unit
        }
    }

    companion object {
        /**
         * This executor lives in the companion, so every adapter instance shares one thread, and
         * diffs run off the main thread one at a time.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                oldItem.itemId == newItem.itemId

            override fun areContentsTheSame(oldItem: Item, newItem: Item) =
                oldItem.hashCode() == newItem.hashCode()
        }
    }

    private fun CompetitionViewHolder.bind(
        teamSelectableItem: Selectable<CompetitionItem>,
        showSelected: Boolean
    ) {
        val item = teamSelectableItem.data

        binding.titleText.text = item.shortName ?: item.name
        binding.secondaryImage.setVisible(teamSelectableItem.selected && showSelected, false)
        binding.logoImage.loadImage(
            when (binding.logoImage.context.getThemeAttributeString()) {
                binding.logoImage.context.getString(R.string.themeNameFbscore) -> {
                    item.selectedImageUrl ?: item.imageUrl
                }
                else -> item.imageUrl
            },
            ImagePlaceholder.Resource(R.drawable.vr_fallback_team)
        )
        binding.root.apply {
            // Setting this on each bind resets any selected flip that a recycled view kept from an
            // earlier tap.
            isSelected = teamSelectableItem.selected
            contentDescription = item.name
            setOnClickListener {
                // This changes only the view, not the Selectable, and onClick still receives the
                // item.
                isSelected = !isSelected
                this@bind.onClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutOnboardingTeamCompetitionItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_onboarding_team_competition_item, parent, false)
        )

        return with(binding.root) {
            // When itemSize is null, the layout keeps its own size; otherwise width and height are
            // both set to itemSize, giving a square tile.
            itemSize?.let {
                layoutParams = layoutParams.apply {
                    width = it
                    height = it
                }
            }
            // Both view types inflate the same layout, and a placeholder only hides the title and
            // shows the fallback logo; any other viewType throws.
            when (viewType) {
                1 -> CompetitionViewHolder(binding, onClick)
                2 -> {
                    PlaceholderViewHolder(this).apply {
                        binding.titleText.setVisible(false, false)
                        binding.logoImage.setImageResource(R.drawable.vr_fallback_team)
                    }
                }
                else -> throw Exception("Unknown View Type")
            }
        }
    }
}
