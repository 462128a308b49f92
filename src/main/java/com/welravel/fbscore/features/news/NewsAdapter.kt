/*
 * Shows a news feed in a RecyclerView: each row is an `Item` whose `viewType` picks the view
 * holder in `onCreateViewHolder`, and whose payload is bound in `onBindViewHolder`. Lists handed
 * to `submitList` are diffed on a single background thread shared by every adapter instance. The
 * diff matches rows by `stableId` and treats contents as unchanged when hash codes match. Only
 * featured, wide and ad rows carry data to bind; loading and load-more rows are fully described by
 * their view type.
 */
package com.welravel.fbscore.features.news

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.EditorialLoadingFeaturedViewHolder
import com.welravel.fbscore.common.viewholders.EditorialLoadingWideViewHolder
import com.welravel.fbscore.common.viewholders.LoadMoreViewHolder
import com.welravel.fbscore.common.viewholders.MpuAdViewHolder
import com.welravel.fbscore.common.viewholders.NewsWideViewHolder
import com.welravel.fbscore.databinding.LayoutFeaturedEditorialItemBinding
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.entities.EditorialCropSize
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.utils.buildCropUrl
import com.welravel.fbscore.utils.getRelativeDateString
import com.welravel.fbscore.utils.getRelativeTimeLabel
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import java.util.concurrent.Executors

class NewsAdapter :
    ListAdapter<NewsAdapter.Item, RecyclerView.ViewHolder>(AsyncDifferConfig.Builder(diffCallback)
        .apply {
            setBackgroundThreadExecutor(diffExecutor)
        }
        .build()) {

    // The type comes from the row itself, so each `Item` subclass must use a number that
    // `onCreateViewHolder` handles, or creation throws.
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast in each branch relies on `onCreateViewHolder` having built the matching holder
        // for that row's view type.
        when (val item = getItem(position)) {
            is Item.FeaturedNewsItem -> (holder as NewsFeaturedViewHolder)
                .bind(item.item, item.onArticleClicked)
            is Item.WideNewsItem -> (holder as NewsWideViewHolder)
                .bind(item.item, item.onArticleClicked)
            is Item.Ad -> (holder as MpuAdViewHolder).setAd(item.item)
            is Item.WideNewsLoadingItem,
            is Item.FeaturedNewsLoadingItem,
            is Item.LoadMoreItem -> {
                // Handled by viewType
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Numbers match the `Item` subclasses: 0 featured, 1 wide, 2 featured loading, 3 wide
        // loading, 4 load more, 5 ad.
        return when (viewType) {
            3 -> EditorialLoadingWideViewHolder.create(parent, viewType)
            2 -> {
                val imageView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_loading_featured_image, parent, false) as ImageView
                val holder = EditorialLoadingFeaturedViewHolder(imageView)
                // Stores the view type on the view under `R.id.view_type`, as the featured
                // holder's `init` does, so code reading that tag can tell the row kind.
                imageView.setTag(R.id.view_type, viewType)
                holder
            }
            // `VIEW_TYPE` is 0, the same value `FeaturedNewsItem` passes as its view type.
            NewsFeaturedViewHolder.VIEW_TYPE -> NewsFeaturedViewHolder(
                LayoutFeaturedEditorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewType
            )
            1 -> NewsWideViewHolder.create(parent, viewType)
            4 -> LoadMoreViewHolder.create(parent, viewType)
            5 -> MpuAdViewHolder.create(parent, viewType)
            else -> throw UnsupportedOperationException("Unknown view type")
        }
    }

    // `stableId` is what `areItemsTheSame` compares, and `viewType` is what `getItemViewType`
    // reports.
    sealed class Item(
        val stableId: String,
        val viewType: Int
    ) {

        class FeaturedNewsLoadingItem(_stableId: String, _viewType: Int) : Item(_stableId, _viewType) {
            companion object {
                /**
                 * A single shared instance, so the identity-based hash code stays equal across
                 * lists and the diff sees no change.
                 */
                val FEATURED_LOADING_ITEM = FeaturedNewsLoadingItem("FEATURED_LOADING", 2)
            }
        }

        class WideNewsLoadingItem(_stableId: String, _viewType: Int) : Item(_stableId, _viewType) {
            companion object {
                val WIDE_LOADING_ITEM = WideNewsLoadingItem("WIDE_LOADING", 3)
            }
        }

        /**
         * As a data class, its hash code covers both the news item and the click callback, so both
         * count towards `areContentsTheSame`.
         */
        data class FeaturedNewsItem(
            val item: NewsItem,
            val onArticleClicked: (NewsItem) -> Unit
        ) : Item(item.id, NewsFeaturedViewHolder.VIEW_TYPE)

        data class WideNewsItem(
            val item: NewsItem,
            val onArticleClicked: (NewsItem) -> Unit
        ) : Item(item.id, 1)

        class LoadMoreItem(_stableId: String, _viewType: Int) : Item(_stableId, _viewType) {
            companion object {
                val LOAD_MORE_ITEM = LoadMoreItem("LOAD_MORE", 4)
            }
        }

        /**
         * The ad row's stable id is the ad's own id, so it lives in the same id space as the news
         * ids.
         */
        data class Ad(val item: AdItem) : Item(item.id, 5)
    }

    class NewsFeaturedViewHolder(
        val binding: LayoutFeaturedEditorialItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }

        init {
            binding.root.setTag(R.id.view_type, viewType)
        }

        /**
         * Every field is set or hidden on each call, so a recycled view keeps nothing from the
         * item it showed before.
         */
        fun bind(data: NewsItem, onArticleClicked: (NewsItem) -> Unit) {
            with(binding) {
                val imageUrl = buildCropUrl(
                    data.fileReference,
                    EditorialCropSize.ASPECT_RATIO_4_3_LARGE,
                    root.context.getString(R.string.editorial_image_url_prefix)
                )
                imageView.loadImage(imageUrl, ImagePlaceholder.None)
                // Parses the headline as HTML and keeps only the text, so tags are dropped and
                // entities are decoded.
                headlineTextView.text = Html.fromHtml(data.headline, Html.FROM_HTML_MODE_COMPACT).toString()
                iconImageView.setVisible(false, false)
                val category = data.category
                // The category label is hidden when there is no category; otherwise its text,
                // background and text colour all come from the category.
                categoryTextView.setVisible(category != null, false)
                if (category != null) {
                    categoryTextView.text = category.name
                    categoryTextView.background = categoryTextView.context.getDrawable(category.backgroundResId)
                    categoryTextView.setTextColor(categoryTextView.context.getColor(category.textColorResId))
                }
                timeAgoGroup.setVisible(data.shouldShowTimeAgo, false)
                dateTextView.text = data.date.getRelativeTimeLabel(root.context)
                // Accessibility services read this description instead of the short label shown on
                // screen.
                dateTextView.contentDescription = data.date.getRelativeDateString(root.context)
                labelTextView.setVisible(false, false)
                // A new listener replaces the old one on each bind, so clicks report the currently
                // bound item.
                root.setOnClickListener(NewsItemClickListener(data, onArticleClicked))
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so all adapters queue their diffs on this one thread.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.stableId == newItem.stableId

            // Hash codes stand in for equality here. Data-class rows hash their properties, and
            // the singleton rows hash by identity.
            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem.hashCode() == newItem.hashCode()
        }
    }
}
