/*
 * Feeds a RecyclerView from a list of sealed Item values, which the ListAdapter diffs using the
 * supplied AsyncDifferConfig. Each Item carries two values: a stable id, which diffCallback uses
 * to match old and new entries, and a layout resource id that also serves as its view type.
 * getItemViewType hands that layout id to the RecyclerView, and onCreateViewHolder turns it into
 * the matching holder. onBindViewHolder then casts the holder back by the item's subtype and
 * passes in the item's data and click callbacks. The two methods must agree on which holder each
 * layout id gets, or the casts fail at bind time.
 */
package com.welravel.fbscore.features.team

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.ButtonViewHolder
import com.welravel.fbscore.common.viewholders.DividerViewHolder
import com.welravel.fbscore.common.viewholders.EditorialLoadingWideViewHolder
import com.welravel.fbscore.common.viewholders.LoadingFixtureViewHolder
import com.welravel.fbscore.common.viewholders.MpuAdViewHolder
import com.welravel.fbscore.common.viewholders.NewsWideViewHolder
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.common.viewholders.TableHeaderViewHolder
import com.welravel.fbscore.common.viewholders.TableRowLoadingViewHolder
import com.welravel.fbscore.common.viewholders.TableRowViewHolder
import com.welravel.fbscore.common.viewholders.TeamFixtureViewHolder
import com.welravel.fbscore.common.viewholders.VideoCarouselViewHolder
import com.welravel.fbscore.databinding.LayoutButtonBinding
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.TableRowItem
import com.welravel.fbscore.video.Video

class TeamAdapter(
    config: AsyncDifferConfig<TeamAdapter.Item>
) : ListAdapter<TeamAdapter.Item, RecyclerView.ViewHolder>(config) {

    companion object {
        /**
         * Items match by their stable ids. Contents compare by equality, which for data classes
         * covers every constructor property, so any changed field rebinds the item in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.stableId == newItem.stableId
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Base of every row. stableId feeds areItemsTheSame, and viewType is always a layout resource
     * id, so one value both picks the holder and names the layout. Two items with equal stableId
     * in one list are treated by the differ as the same row.
     */
    sealed class Item(val stableId: String, val viewType: Int) {
        /**
         * Headers take their stable id from the header's own id, and the two subclasses differ
         * only in layout. A header that moves from Initial to Default therefore keeps its identity
         * but gets a new view type and a new holder.
         */
        sealed class Header(
            open val header: SectionHeaderItem,
            stableId: String,
            viewType: Int
        ) :
            Item(stableId, viewType) {

            data class Default(
                override val header: SectionHeaderItem,
            ) :
                Header(header, header.id, R.layout.layout_section_header)

            data class Initial(
                override val header: SectionHeaderItem,
            ) :
                Header(header, header.id, R.layout.layout_section_header_animated)
        }

        /**
         * name is a string resource id resolved at bind time, and its decimal form is the stable
         * id, so two buttons with the same label collide in the differ. The lambda takes part in
         * equality, so a different lambda instance makes the item look changed.
         */
        data class Button(
            val name: Int,
            val onButtonClicked: () -> Unit
        ) : Item(name.toString(), R.layout.layout_button)

        data class Ad(
            val item: AdItem,
        ) :
            Item(item.id, R.layout.layout_mpu_ad)

        /**
         * Keyed by the fixture id. TeamFragmentAction doesn't override equals, so a new action
         * instance makes this item unequal to the old one and triggers a rebind even when the
         * fixture itself is unchanged.
         */
        data class Fixture(
            val fixture: FixtureItem,
            val onClick: TeamClickHandler,
            val super6ClickAction: TeamFragmentAction
        ) :
            Item(fixture.id.toString(), R.layout.team_fixture_item)

        data class TableRow(
            val item: TableRowItem,
        ) :
            Item(item.team, R.layout.layout_table_row)

        data class NewsWide(
            val newsItem: NewsItem,
            val onArticleClicked: TeamClickHandler
        ) :
            Item(newsItem.id, R.layout.layout_wide_editorial_item)

        /**
         * The stable id is the whole list's string form, so it rests on each Video's toString.
         * When that string changes, the differ treats the carousel as a removed and inserted row
         * rather than an updated one.
         */
        data class VideoCarousel(
            val videos: List<Video>,
            val onVideoClickAction: TeamClickHandler
        ) :
            Item(videos.toString(), R.layout.layout_video_carousel)

        /**
         * Placeholder and decoration rows are singletons with fixed ids. Their equality is
         * identity, so they never rebind after a list update, and two copies of the same one in a
         * list would share an id.
         */
        object FixtureLoading : Item(
            "FIXTURE_LOADING_VIEW_TYPE",
            R.layout.bsp_ui_loading_fixture_item,
        )

        object TableHeader :
            Item("TABLE_HEADER_VIEW_TYPE", R.layout.layout_table_header)

        object WideNewsLoading : Item(
            "WIDE_NEWS_LOADING_VIEW_TYPE",
            R.layout.layout_editorial_loading_wide
        )

        object TableRowLoading :
            Item("TABLE_ROW_LOADING_VIEW_TYPE", R.layout.bsp_ui_loading_team_row_item)

        object Divider :
            Item("DIVIDER_VIEW_TYPE", R.layout.layout_divider)
    }

    /**
     * The layout id returned here is exactly what onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes onCreateViewHolder built the holder for this item's layout id; a
        // mismatch throws ClassCastException. The fixture's action is wrapped in a lambda so that
        // its Any result is dropped.
        when (val item = getItem(position)) {
            is Item.Header -> (holder as SectionHeaderViewHolder).bindHeaderWithDivider(
                item.header,
                true
            )

            is Item.NewsWide -> (holder as NewsWideViewHolder).bind(
                item.newsItem,
                item.onArticleClicked
            )

            is Item.Button -> {
                val binding = (holder as ButtonViewHolder).binding
                // Resolves the label from the holder's context on every bind, so a recycled holder
                // shows the current item's text.
                binding.button.text = binding.root.context.getString(item.name)
                // Replaces any listener left by an earlier bind, so taps reach the item now shown
                // and not a previous one.
                binding.button.setOnClickListener { item.onButtonClicked() }
            }

            is Item.Ad -> (holder as MpuAdViewHolder).setAd(item.item)
            is Item.Fixture -> (holder as TeamFixtureViewHolder).bind(
                item.fixture,
                item.onClick,
                { item.super6ClickAction() }
            )

            is Item.TableRow -> (holder as TableRowViewHolder).bind(item.item)
            is Item.VideoCarousel -> (holder as VideoCarouselViewHolder).bindVideos(
                item.videos,
                item.onVideoClickAction
            )


            // These rows show static layouts, so there is no data to bind.
            Item.FixtureLoading, Item.TableHeader, Item.TableRowLoading, Item.WideNewsLoading, Item.Divider -> {}
        }
    }

    /**
     * Both header layouts share SectionHeaderViewHolder and receive the view type. Any id not
     * listed here throws, so a new Item subclass needs a branch here as well as in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.layout_section_header,
            R.layout.layout_section_header_animated -> SectionHeaderViewHolder.create(
                parent,
                viewType
            )

            R.layout.layout_wide_editorial_item -> NewsWideViewHolder.create(
                parent,
                viewType
            )

            R.layout.layout_video_carousel -> VideoCarouselViewHolder.create(parent, viewType)

            R.layout.layout_button -> {
                val binding = LayoutButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonViewHolder(binding, viewType)
            }

            R.layout.layout_mpu_ad -> MpuAdViewHolder.create(parent, viewType)

            R.layout.team_fixture_item -> TeamFixtureViewHolder.create(parent, viewType)

            R.layout.layout_divider -> DividerViewHolder.create(parent, viewType)

            R.layout.bsp_ui_loading_fixture_item -> {
                // Inflated directly, not through a create helper. The cast requires the layout's
                // root to be an ImageView, or it throws ClassCastException.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bsp_ui_loading_fixture_item, parent, false) as ImageView
                val holder = LoadingFixtureViewHolder(view)
                // Tags the view with its view type
                view.setTag(R.id.view_type, viewType)
                holder
            }

            R.layout.layout_table_row -> TableRowViewHolder.create(parent, viewType)
            R.layout.layout_table_header -> TableHeaderViewHolder.create(
                parent,
                viewType
            )

            R.layout.layout_editorial_loading_wide -> EditorialLoadingWideViewHolder.create(
                parent,
                viewType
            )

            R.layout.bsp_ui_loading_team_row_item -> {
                // Same pattern as the fixture placeholder: the layout's root must be an ImageView
                // for the cast to succeed.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bsp_ui_loading_team_row_item, parent, false) as ImageView
                val holder = TableRowLoadingViewHolder(view)
                // Tags the view with its view type
                view.setTag(R.id.view_type, viewType)
                holder
            }

            else -> throw Exception("Unknown view type")
        }
    }
}
