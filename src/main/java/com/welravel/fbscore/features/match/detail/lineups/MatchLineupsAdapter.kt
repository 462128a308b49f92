/*
 * Renders a match's lineups as a RecyclerView list that mixes team headers, player rows, a key
 * section with its header, a Compose-drawn pitch and formation rows. Every row is wrapped in the
 * sealed Item type, which carries a diff key and a view type. getItemViewType reads that view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * back and hands it the wrapped data. The holders defined here, and the key row, tag their root
 * view with the view type under R.id.view_type, and diffCallback compares keys for identity and
 * hash codes for content.
 */
package com.welravel.fbscore.features.match.detail.lineups

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.databinding.ItemComposeViewBinding
import com.welravel.fbscore.databinding.LayoutLineupsFormationBinding
import com.welravel.fbscore.databinding.LayoutLineupsHeaderBinding
import com.welravel.fbscore.databinding.LayoutLineupsKeyBinding
import com.welravel.fbscore.databinding.LayoutLineupsPlayerBinding
import com.welravel.fbscore.entities.LineupsHeaderItem
import com.welravel.fbscore.entities.LineupsPlayerItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.google.android.flexbox.FlexboxLayout
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

/**
 * The AsyncDifferConfig passed in carries the item callback, such as diffCallback below, that
 * ListAdapter uses to compare submitted lists.
 */
class MatchLineupsAdapter(config: AsyncDifferConfig<Item>) :
    ListAdapter<MatchLineupsAdapter.Item, RecyclerView.ViewHolder>(config) {

    /**
     * The type comes from the Item itself, so every Item subclass must map to a branch in
     * onCreateViewHolder, and each holder cast in onBindViewHolder must match the holder created
     * for that type, or the cast throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // KeyItem carries no data, so its static layout needs no binding.
        when (val item = getItem(position)) {
            is Item.HeaderItem -> {
                (holder as LineupsHeaderViewHolder).bindWith(item.item)
            }
            is Item.PlayerItem -> {
                (holder as LineupsPlayerViewHolder).bindWith(item.item)
            }
            is Item.KeyHeaderItem -> {
                (holder as SectionHeaderViewHolder).bindHeaderWithDivider(
                    item.header,
                    true,
                )
            }
            is Item.PitchItem -> {
                (holder as LineupsPitchViewHolder)
                    .bindWith(item.players, item.formation, item.isHomeTeam)
            }
            is Item.FormationItem -> {
                (holder as LineupsFormationViewHolder)
                    .bindWith(item.crestImageUrl, item.teamName, item.formation)
            }
            is Item.KeyItem -> {}
        }
    }

    /**
     * Each layout is inflated with attachToParent false because RecyclerView attaches the view
     * itself; an unmapped type throws rather than returning a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_ITEM_HEADER -> LineupsHeaderViewHolder(
                LayoutLineupsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewType,
            )
            TYPE_ITEM_PLAYER -> LineupsPlayerViewHolder(
                LayoutLineupsPlayerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewType,
            )
            TYPE_ITEM_KEY_HEADER -> SectionHeaderViewHolder.create(parent, viewType)
            // LineupsKeyViewHolder has no init block, so the view-type tag is set here instead of
            // inside the holder.
            TYPE_ITEM_KEY -> LayoutLineupsKeyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).root.let { root ->
                LineupsKeyViewHolder(root).also { root.setTag(R.id.view_type, viewType) }
            }
            TYPE_ITEM_PITCH -> LineupsPitchViewHolder(
                ItemComposeViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewType,
            )
            TYPE_ITEM_FORMATION -> LineupsFormationViewHolder(
                LayoutLineupsFormationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                viewType,
            )
            else -> throw Exception("Unknown view type")
        }

    /**
     * key decides whether two rows are the same item when lists are diffed; viewType selects the
     * layout and holder.
     */
    sealed class Item(
        val key: String,
        val viewType: Int,
    ) {
        /**
         * The key is the header's hash code, so any change to the header's content gives a new
         * key, and the diff treats it as a removal plus an insertion rather than an update.
         */
        data class HeaderItem(val item: LineupsHeaderItem) : Item(
            key = item.hashCode().toString(),
            viewType = TYPE_ITEM_HEADER,
        )

        /**
         * Players with identical names get identical keys and are compared as the same item.
         */
        data class PlayerItem(val item: LineupsPlayerItem) : Item(
            key = item.playerName,
            viewType = TYPE_ITEM_PLAYER,
        )

        data class KeyHeaderItem(val header: SectionHeaderItem) : Item(
            key = header.id,
            viewType = TYPE_ITEM_KEY_HEADER,
        )

        /**
         * A single object with a constant key, so the key row keeps its identity across every list
         * update.
         */
        object KeyItem : Item(
            key = "LINEUPS_KEY_VIEW_TYPE",
            viewType = TYPE_ITEM_KEY,
        )

        /**
         * The key is the constant "PITCH", so every pitch row in a list shares one identity for
         * diffing.
         */
        data class PitchItem(
            val players: ArrayList<LineupsPlayerItem>,
            val formation: LineupsFormation,
            val isHomeTeam: Boolean,
        ) : Item(
            key = "PITCH",
            viewType = TYPE_ITEM_PITCH,
        )

        /**
         * Like the pitch, every formation row uses the fixed key "FORMATION".
         */
        data class FormationItem(
            val crestImageUrl: String?,
            val teamName: String,
            val formation: String,
        ) : Item(
            key = "FORMATION",
            viewType = TYPE_ITEM_FORMATION,
        )
    }

    class LineupsHeaderViewHolder(
        private val binding: LayoutLineupsHeaderBinding,
        viewType: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both the title text and the whole row are marked as accessibility headings.
         */
        init {
            // Tag the root view with its view type
            binding.root.setTag(R.id.view_type, viewType)
            ViewCompat.setAccessibilityHeading(binding.headerText, true)
            ViewCompat.setAccessibilityHeading(binding.root, true)
        }

        fun bindWith(header: LineupsHeaderItem) {
            binding.root.contentDescription = header.getContentDescription(binding.root.context)
            // The crest view is hidden when there is no URL, and an image is only requested when
            // one exists, with the shield drawable as its placeholder.
            binding.headerIcon.setVisible(header.crestUrl != null)
            if (header.crestUrl != null) {
                binding.headerIcon.loadImage(
                    url = header.crestUrl,
                    placeholder = ImagePlaceholder.Resource(R.drawable.ic_shield_black),
                )
            }
            binding.headerText.text = header.getHeader(binding.root.context)
        }
    }

    class LineupsPlayerViewHolder(
        private val binding: LayoutLineupsPlayerBinding,
        viewType: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        /**
         * The playerName view actually shows the shirt number and is hidden when that number is
         * null; the player's name goes into the tag row instead.
         */
        fun bindWith(player: LineupsPlayerItem) {
            binding.root.contentDescription = player.getContentDescription(binding.root.context)
            binding.playerName.setVisible(player.shirtNumber != null)
            binding.playerName.text = player.shirtNumber
            addTags(player)
        }

        /**
         * Each tag is a plain TextView in the Flexbox tags layout, so long rows wrap onto new
         * lines; generateViewId gives every created view a unique id.
         */
        private fun addPlayerNameTag(name: String) {
            binding.tagsLayout.addView(TextView(binding.root.context).apply {
                id = View.generateViewId()
                text = name
                gravity = Gravity.CENTER_VERTICAL
                setTextAppearance(R.style.regular_text)
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = 4.dpToPx()
                }
                minHeight = 24.dpToPx()
            })
        }

        private fun addTags(
            player: LineupsPlayerItem,
        ) {
            // Holders are recycled, so the old tags must be cleared first; without this, tags from
            // earlier players would pile up in the row.
            binding.tagsLayout.removeAllViews()
            addPlayerNameTag(name = player.playerName)

            // The captain badge is a 24dp square placed right after the name tag, with a wider end
            // margin than the name has.
            if (player.isCaptain) {
                val imageView = ImageView(binding.root.context)
                imageView.setImageResource(R.drawable.ic_captain)
                imageView.layoutParams = FlexboxLayout.LayoutParams(24.dpToPx(), 24.dpToPx()).apply {
                    marginEnd = 8.dpToPx()
                }
                binding.tagsLayout.addView(imageView)
            }

            // One icon-and-text tag is added per event, in list order.
            player.playerEvents.forEach { incidentIcon ->
                addTextTag(
                    text = incidentIcon.description,
                    iconId = incidentIcon.resId,
                )
            }
        }

        /**
         * Builds a smaller text tag with its icon as a start compound drawable; the relative
         * variant places the icon on the leading side in right-to-left layouts, and 0 means no
         * drawable on the other sides.
         */
        private fun addTextTag(
            text: String,
            iconId: Int,
        ) {
            binding.tagsLayout.addView(TextView(binding.root.context).apply {
                id = View.generateViewId()
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    iconId,
                    0,
                    0,
                    0,
                )
                this.text = text
                gravity = Gravity.CENTER
                setTextAppearance(R.style.mini_regular_text)
                typeface = ResourcesCompat.getFont(context, R.font.montserrat)
                compoundDrawablePadding = 4.dpToPx()
                layoutParams = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = 8.dpToPx()
                }
                minHeight = 24.dpToPx()
            })
        }
    }

    class LineupsKeyViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    /**
     * Hosts Compose content inside the inflated binding's root, which takes setContent; viewType
     * defaults to the pitch type when it is not passed.
     */
    class LineupsPitchViewHolder(
        private val binding: ItemComposeViewBinding,
        viewType: Int = TYPE_ITEM_PITCH,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        fun bindWith(
            players: ArrayList<LineupsPlayerItem>,
            formation: LineupsFormation?,
            isHomeTeam: Boolean,
        ) {
            // Each bind replaces the composition, so a recycled holder shows only the latest
            // players and formation.
            binding.root.setContent {
                LineupsPitchContent(
                    players = players,
                    formation = formation,
                    isHomeTeam = isHomeTeam,
                )
            }
        }
    }

    class LineupsFormationViewHolder(
        private val binding: LayoutLineupsFormationBinding,
        viewType: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        /**
         * crestImageUrl may be null and is passed straight to loadImage with no placeholder.
         */
        fun bindWith(crestImageUrl: String?, name: String, formation: String) {
            binding.formationIcon.loadImage(
                url = crestImageUrl,
                placeholder = ImagePlaceholder.None,
            )
            binding.formationSubtitle.text = name
            // Keep only the digits of the formation, joined by dashes
            val formationText = formation
                .toCharArray()
                .filter { it.isDigit() }
                .joinToString(separator = "-")
            // Examples: "4-3-3" gives "4-3-3", "4231" gives "4-2-3-1", and a two-digit number such
            // as "10" is split into "1-0".
            binding.formationName.text = formationText
        }
    }

    companion object {
        /**
         * These values are what getItemViewType returns and onCreateViewHolder switches on, so
         * they must stay distinct.
         */
        private const val TYPE_ITEM_HEADER = 0
        private const val TYPE_ITEM_PLAYER = 1
        private const val TYPE_ITEM_KEY = 2
        private const val TYPE_ITEM_KEY_HEADER = 3
        private const val TYPE_ITEM_PITCH = 4
        private const val TYPE_ITEM_FORMATION = 5

        /**
         * Data class hash codes cover all constructor properties, so a change in any field marks
         * the contents changed. KeyItem, being an object, keeps a stable hash across lists.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: Item, newItem: Item) =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
}
