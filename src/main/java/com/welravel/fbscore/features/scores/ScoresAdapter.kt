/*
 * Feeds the scores screen's RecyclerView from a list of sealed Item rows. Each Item carries a
 * fixed view type: onCreateViewHolder turns that type into a holder, and onBindViewHolder casts
 * the holder back to match the item. List updates are diffed on a background thread, which matches
 * rows by id and rebinds them when equals differs. The My Scores row hosts its own nested list of
 * fixtures and dividers. The competitions row maps each CompetitionsToggle to a tab and reports
 * tab choices through the ScoresFragmentHandler given to the adapter.
 */
package com.welravel.fbscore.features.scores

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.common.viewholders.VideoCarouselViewHolder
import com.welravel.fbscore.databinding.ItemScoresCompetitionTogglesBinding
import com.welravel.fbscore.databinding.LayoutMyScoresBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.video.Video
import com.google.android.material.tabs.TabLayout
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.toPx
import java.util.concurrent.Executors

/**
 * The constructor callback only reaches the competitions toggles holder; the other rows carry
 * their own callbacks inside their Items.
 */
class ScoresAdapter(val actionCallback: ScoresFragmentHandler) :
    ListAdapter<ScoresAdapter.Item, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder(diffCallback)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    ) {

    /**
     * id feeds areItemsTheSame and viewType feeds getItemViewType; the single-instance rows use
     * fixed ids, while headers take the id of their SectionHeaderItem.
     */
    sealed class Item(val id: String, val viewType: Int) {
        /**
         * As a data class, its equality covers the fixtures list and all three click handlers, so
         * a change in any of them makes the differ rebind the row.
         */
        data class MyScores(
            val fixtures: List<FixtureItem>,
            val fixtureClickAction: ScoresFragmentHandler,
            val fixtureStarClickAction: ScoresFragmentHandler,
            val fixtureSuper6ClickAction: ScoresFragmentAction
        ) : Item("1", VIEW_TYPE_MY_SCORES)

        /**
         * Not a data class, so areContentsTheSame compares instances by reference: a new
         * CompetitionsToggles with the same toggles still counts as changed and gets rebound.
         */
        class CompetitionsToggles(
            val toggles: List<Selectable<CompetitionsToggle>>
        ) : Item("2", VIEW_TYPE_COMPETITION_TOGGLES)

        /**
         * Its id comes from the SectionHeaderItem, so several headers with different ids can sit
         * in one list as separate rows.
         */
        data class Header(val sectionHeaderItem: SectionHeaderItem) :
            Item(sectionHeaderItem.id, VIEW_TYPE_HEADER)

        data class VideoCarousel(
            val videos: List<Video>,
            val onVideoClickAction: ScoresFragmentHandler
        ) : Item("4", VIEW_TYPE_VIDEO_CAROUSEL)
    }

    /**
     * Returning the item's own viewType lets the casts in onBindViewHolder succeed, since the
     * holder was created for that same type.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.MyScores ->
                (holder as MyScoresViewHolder).bind(
                    item.fixtures,
                    item.fixtureClickAction,
                    item.fixtureStarClickAction,
                    item.fixtureSuper6ClickAction
                )
            is Item.CompetitionsToggles ->
                (holder as CompetitionsTogglesViewHolder).bind(item.toggles)
            is Item.Header -> (holder as SectionHeaderViewHolder).bindHeaderWithDivider(
                item.sectionHeaderItem,
                true
            )
            is Item.VideoCarousel -> (holder as VideoCarouselViewHolder).bindVideos(
                item.videos,
                item.onVideoClickAction
            )
        }
    }

    /**
     * Maps the four view type values to holders; any other value throws
     * UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_MY_SCORES -> MyScoresViewHolder.create(parent, viewType)
            VIEW_TYPE_COMPETITION_TOGGLES -> CompetitionsTogglesViewHolder.create(
                parent,
                viewType,
                actionCallback
            )
            VIEW_TYPE_HEADER -> SectionHeaderViewHolder.create(parent, viewType)
            VIEW_TYPE_VIDEO_CAROUSEL -> VideoCarouselViewHolder.create(parent, viewType)
            else -> throw UnsupportedOperationException("Unknown view type")
        }

    class MyScoresViewHolder(binding: LayoutMyScoresBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.rootView) {

        companion object {
            const val VIEW_TYPE = 1

            fun create(parent: ViewGroup, viewType: Int) =
                MyScoresViewHolder(
                    LayoutMyScoresBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewType
                )
        }

        /**
         * Created once with the holder and kept across binds, so rebinding only submits a new list
         * to this same adapter.
         */
        val fixturesAdapter = FixturesAdapter()

        init {
            with(binding.rootView) {
                // The tag is set once at creation; a recycled holder keeps it because its view
                // type never changes.
                setTag(R.id.view_type, viewType)
            }
            with(binding.scoresList) {
                layoutManager = LinearLayoutManager(context)
                adapter = fixturesAdapter
                (itemAnimator as SimpleItemAnimator).apply {
                    supportsChangeAnimations = false
                }

                // Rows inflated from layout_divider get GenericItemDecoration(8.toPx(), 0); every
                // other row falls back to GenericItemDecoration(8.toPx(), 8.toPx()).
                addItemDecoration(
                    GenericMarginItemDecorator(
                        mapOf(
                            R.layout.layout_divider to GenericItemDecoration(8.toPx(), 0)
                        ),
                        GenericItemDecoration(8.toPx(), 8.toPx())
                    )
                )
            }
        }

        /**
         * Example: three fixtures become six rows, F D F D F D, and dropping the last leaves F D F
         * D F. An empty fixtures list leads to removeAt(-1), which throws
         * IndexOutOfBoundsException, so callers must pass at least one fixture.
         */
        fun bind(
            fixtures: List<FixtureItem>,
            fixtureClickAction: ScoresFragmentHandler,
            fixtureStarClickAction: ScoresFragmentHandler,
            fixtureSuper6ClickAction: ScoresFragmentAction
        ) {
            // Each fixture is followed by a divider; the trailing divider is removed
            val items = fixtures
                .flatMapIndexed { _, fixtureItem ->
                    listOf(
                        FixturesAdapter.Item.Fixture(
                            fixtureItem,
                            fixtureClickAction,
                            fixtureStarClickAction,
                            fixtureSuper6ClickAction
                        ),
                        FixturesAdapter.Item.Divider.DIVIDER
                    )
                }
                .toMutableList()
                .apply { removeAt(size - 1) }

            fixturesAdapter.submitList(items)
        }
    }

    /**
     * Shows a TabLayout with one tab per CompetitionsToggle value; the tabs are built once per
     * holder, and bind only changes which one is selected and which are enabled.
     */
    class CompetitionsTogglesViewHolder(
        val binding: ItemScoresCompetitionTogglesBinding,
        viewType: Int,
        onCompetitionsToggleChange: ScoresFragmentHandler
    ) : RecyclerView.ViewHolder(binding.rootFrame) {

        companion object {
            const val VIEW_TYPE = 2

            fun create(parent: ViewGroup, viewType: Int, onCompetitionsToggleChange: ScoresFragmentHandler) =
                CompetitionsTogglesViewHolder(
                    ItemScoresCompetitionTogglesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewType,
                    onCompetitionsToggleChange
                )
        }

        /**
         * Held as a plain function type, so the ScoresFragmentHandler passed in must be usable as
         * a (CompetitionsToggle) -> Any? function.
         */
        val onToggleChange: (CompetitionsToggle) -> Any? = onCompetitionsToggleChange

        /**
         * toMap keeps the enum's declaration order, so tabs are added in the order
         * CompetitionsToggle.values() lists them; each tab's label is read from the toggle's
         * stringRes.
         */
        val tabsByToggle = CompetitionsToggle.values()
            .map { toggle ->
                toggle to binding.competitionTabs.newTab()
                    .apply { text = binding.rootFrame.context.getString(toggle.stringRes) }
            }
            .toMap()

        init {
            with(binding.rootFrame) {
                setTag(R.id.view_type, viewType)
            }
            with(binding.competitionTabs) {
                boldSelectedTab()

                tabsByToggle.forEach { (_, tab) ->
                    addTab(tab)
                }

                // Registered once per holder, so a tab choice reaches the callback once.
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Looks the toggle up by scanning the map's values for this tab; first()
                        // throws NoSuchElementException if the tab, a null one included, is not
                        // among the built tabs.
                        val toggle = tabsByToggle.filterValues { it == tab }.keys.first()
                        onToggleChange(toggle)
                    }

                    // Unselect and reselect events are ignored, so tapping the already selected
                    // tab does not call onToggleChange.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })

            }
        }

        fun bind(toggles: List<Selectable<CompetitionsToggle>>) {
            // The first toggle marked selected decides the tab; if no toggle is selected, first
            // throws NoSuchElementException.
            val selectedTab = tabsByToggle[toggles.first { it.selected }.data]
            with(binding.competitionTabs) {
                // selectTab fires onTabSelected and therefore onToggleChange, so the check skips
                // it when the tab is already shown. A selection that differs from the data is
                // still reported to the callback.
                if (getTabAt(selectedTabPosition) != selectedTab) {
                    selectTab(selectedTab)
                }

                // Disabled toggles stay visible but dimmed
                toggles.forEach { toggle ->
                    tabsByToggle[toggle.data]?.view?.apply {
                        // Tabs for toggles missing from the list keep the enabled state and alpha
                        // left by an earlier bind.
                        isEnabled = toggle.enabled
                        alpha = if (toggle.enabled) 1.0f else 0.3f
                    }
                }
            }
        }

    }

    companion object {
        /**
         * One thread is shared by every ScoresAdapter instance, so list diffs run off the main
         * thread and one at a time.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * View types run from 1 to 4, with the first two taken from the holders' own constants so
         * that onCreateViewHolder and the holders agree.
         */
        private const val VIEW_TYPE_MY_SCORES = MyScoresViewHolder.VIEW_TYPE
        private const val VIEW_TYPE_COMPETITION_TOGGLES = CompetitionsTogglesViewHolder.VIEW_TYPE
        private const val VIEW_TYPE_HEADER = 3

        private const val VIEW_TYPE_VIDEO_CAROUSEL = 4

        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            // Rows are matched by Item.id alone, so two items that share an id are treated as the
            // same row.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem.id == newItem.id

            // Relies on Item equality: data classes compare their fields, while
            // CompetitionsToggles compares by reference.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
                oldItem == newItem
        }
    }
}
