/*
 * Shows a match's stats screen as a list mixing four row kinds: stat comparison rows, section
 * headers, a crest header for team form, and form rows pairing a home and an away past match. Each
 * Item subclass fixes its own view type, getItemViewType reads it, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder casts back to that holder by the item's subclass. New
 * lists go through ListAdapter, whose diff runs on a single executor shared by all adapter
 * instances. Items are matched by stableKey, and then by hash code to decide whether to rebind.
 */
package com.welravel.fbscore.features.match.detail.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.databinding.LayoutStatViewBinding
import com.welravel.fbscore.databinding.LayoutStatsTeamFormBinding
import com.welravel.fbscore.databinding.LayoutStatsTeamFormHeaderBinding
import com.welravel.fbscore.entities.FormHeaderItem
import com.welravel.fbscore.entities.FormRowItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StatItem
import com.welravel.fbscore.features.match.master.MatchUtils
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import java.util.concurrent.Executors

/**
 * RecyclerView adapter that displays a list of [MatchStatsAdapter.Item].
 */
class MatchStatsAdapter(
    private val matchClickListener: StatsViewStateMapper
) : ListAdapter<MatchStatsAdapter.Item, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<Item>(diffCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {
    /**
     * The type comes from the item itself, so every view type must have a matching branch in
     * onCreateViewHolder or creation throws.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts are safe only because each Item subclass always passes the same
        // constant view type that onCreateViewHolder maps to that holder class. The divider flag
        // is false only at position 0, so a header at the top of the list gets no divider.
        when (val item = getItem(position)) {
            is Item.StatItem -> (holder as StatItemViewHolder).bind(item.item)
            is Item.Header -> {
                (holder as SectionHeaderViewHolder).bindHeaderWithDivider(item.header, position != 0)
            }
            is Item.Form -> (holder as TeamFormViewHolder).bind(item.item, matchClickListener)
            is Item.FormHeader -> (holder as FormHeaderViewHolder).bind(item.formHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the four constants throws, which can only happen if a new Item
        // subclass is added without a branch here.
        val viewHolder = when (viewType) {
            TYPE_STAT_ITEM -> {
                StatItemViewHolder(
                    LayoutStatViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    TYPE_STAT_ITEM
                )
            }
            TYPE_HEADER -> {
                SectionHeaderViewHolder.create(parent, TYPE_HEADER)
            }
            TYPE_FORM_HEADER -> {
                FormHeaderViewHolder(
                    LayoutStatsTeamFormHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    TYPE_FORM_HEADER
                )
            }
            TYPE_FORM -> {
                TeamFormViewHolder(
                    LayoutStatsTeamFormBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    TYPE_FORM
                )
            }
            else -> throw Exception("Unknown view type")
        }
        return viewHolder
    }

    /**
     * Model class for items displayed in the adapter.
     */
    sealed class Item(val stableKey: String, val viewType: Int) {
        /**
         * Stat rows are keyed by the stat entity's id, so two stats with the same id would be
         * treated as the same row when diffing.
         */
        class StatItem(val item: com.welravel.fbscore.entities.StatItem) : Item(item.id, TYPE_STAT_ITEM)
        /**
         * Headers are keyed by their toString text, so the key is only as stable and unique as
         * that text.
         */
        class Header(val header: SectionHeaderItem) : Item(header.toString(), TYPE_HEADER)
        class Form(val item: FormRowItem) : Item(item.id, TYPE_FORM)
        class FormHeader(val formHeader: FormHeaderItem): Item(formHeader.id, TYPE_FORM_HEADER)
    }

    /**
     * Fills one stat row with the home value, the stat name resolved from a string resource, the
     * away value, and an optional progress bar.
     */
    class StatItemViewHolder(
        val binding: LayoutStatViewBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stores the view type on the root view under R.id.view_type, so it can be read from the
         * view alone.
         */
        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        fun bind(statItem: StatItem) {
            with(binding) {
                homeStatText.text = statItem.homeStat
                statNameText.text = root.context.getString(statItem.stat.resId)
                awayStatText.text = statItem.awayStat

                // A null description hides the whole row and its children from accessibility
                // services. Otherwise the system decides normally, which undoes the hiding when a
                // recycled holder gets a described item.
                val contentDescription = statItem.getContentDescription(root.context)
                root.contentDescription = contentDescription
                // If contentDescription isn't set the View should not be read in TalkBack.
                root.importantForAccessibility = if (root.contentDescription == null)
                    ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else
                    ViewGroup.IMPORTANT_FOR_ACCESSIBILITY_AUTO

                // Visibility depends only on shouldDisplayProgress, separately from whether
                // progress data is present.
                progressBar.setVisible(
                    show = statItem.shouldDisplayProgress,
                    animate = false
                )

                // With no progress data, the bar's value and rotation are not reset here.
                statItem.progress?.let {
                    progressBar.progress = it.progress
                    // A 180 degree rotation turns the bar around, so it fills from the opposite
                    // side.
                    progressBar.rotation = if (it.shouldRotateProgressBar) 180f else 0f
                }
            }
        }
    }

    class FormHeaderViewHolder(
        val binding: LayoutStatsTeamFormHeaderBinding,
        viewType: Int
    ) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.rootView.setTag(R.id.view_type, viewType)
        }

        fun bind(formHeaderItem: FormHeaderItem) {
            with(binding) {
                firstFormIcon.loadImage(
                    url = formHeaderItem.homeTeamCrest,
                    placeholder = ImagePlaceholder.Resource(R.drawable.ic_club_crest_placeholder)
                )
                secondFormIcon.loadImage(
                    url = formHeaderItem.awayTeamCrest,
                    placeholder = ImagePlaceholder.Resource(R.drawable.ic_club_crest_placeholder)
                )
            }
        }

    }

    /**
     * Shows one form row with the home team's past match on one side and the away team's on the
     * other. Either side may be missing.
     */
    class TeamFormViewHolder(
        val binding: LayoutStatsTeamFormBinding,
        viewType: Int
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        /**
         * The listener is not called here. It is handed to each side's click handler, along with
         * that side's item.
         */
        fun bind(formRowItem: FormRowItem, onMatchClicked: StatsViewStateMapper) {
            with(binding) {
                with(root) {
                    // A side whose match item is null is only hidden. Its text and images keep
                    // whatever a recycled holder showed before.
                    homeGroup.setVisible(formRowItem.homeMatchFormItem != null)
                    awayGroup.setVisible(formRowItem.awayMatchFormItem != null)
                    // verticalLineColor is used as a drawable resource id, not as a colour value.
                    verticalLine.background =
                        context.getDrawable(formRowItem.verticalLineColor)
                }

                formRowItem.homeMatchFormItem?.let { homeItem ->
                    homeOpponentName.text = homeItem.opponentName
                    homeCrest.loadImage(
                        url = homeItem.opponentCrestUrl,
                        placeholder = ImagePlaceholder.Resource(R.drawable.ic_club_crest_placeholder)
                    )
                    homeResultIcon.setImageResource(
                        MatchUtils.getFormResultIcon(homeItem.gameResult)
                    )
                    homeStatus.text = root.context.getString(homeItem.gameStatus)
                    homeScore.text = homeItem.gameScore
                    homeCompetition.text = homeItem.competition
                    homeDate.text = homeItem.date

                    // The listener gets index 0 for the home side. The away side below uses 1.
                    homeRow.setOnClickListener(
                        TeamFormClickListener(onMatchClicked, homeItem, 0)
                    )
                    homeRow.contentDescription = homeItem.getContentDescription(root.context)
                }

                formRowItem.awayMatchFormItem?.let { awayItem ->
                    awayOpponentName.text = awayItem.opponentName
                    awayCrest.loadImage(
                        url = awayItem.opponentCrestUrl,
                        placeholder = ImagePlaceholder.Resource(R.drawable.ic_club_crest_placeholder)
                    )
                    awayResultIcon.setImageResource(
                        MatchUtils.getFormResultIcon(awayItem.gameResult)
                    )
                    awayScore.text = awayItem.gameScore
                    awayStatus.text = root.context.getString(awayItem.gameStatus)
                    awayCompetition.text = awayItem.competition
                    awayDate.text = awayItem.date

                    awayRow.setOnClickListener(
                        TeamFormClickListener(onMatchClicked, awayItem, 1)
                    )
                    awayRow.contentDescription = awayItem.getContentDescription(root.context)
                }
            }
        }

        companion object {
            const val DEFAULT_INDEX = 0
            /**
             * The layout resource that LayoutStatsTeamFormBinding is generated from, under view
             * binding's naming rule.
             */
            @JvmField val LAYOUT = R.layout.layout_stats_team_form
        }
    }

    /**
     * The four view type values only need to be distinct. Each Item subclass passes one of them.
     */
    companion object {
        private const val TYPE_STAT_ITEM = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_FORM_HEADER = 2
        private const val TYPE_FORM = 3

        /**
         * One background thread shared by every adapter instance for diffing.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * Public so it can be used when building the differ config in the constructor call.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.stableKey == newItem.stableKey
            }

            // Contents count as unchanged when the hash codes are equal, so whether a row is
            // rebound depends entirely on hashCode.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
