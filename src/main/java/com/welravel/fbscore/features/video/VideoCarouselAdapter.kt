/*
 * Feeds a RecyclerView carousel of video cards, where each entry is a VideoItem holding either a
 * video or null for a loading placeholder. The ListAdapter diffs each submitted list through the
 * given config, matching entries by itemId and comparing contents by hash code. The layout
 * resource id is the single view type, so getItemViewType and onCreateViewHolder must return and
 * accept the same value. Each holder's bind either fills the card and attaches a click listener,
 * or shows the loading state and removes the listener.
 */
package com.welravel.fbscore.features.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutCompactEditorialItemBinding
import com.welravel.fbscore.entities.EditorialCropSize
import com.welravel.fbscore.utils.buildAccessibleDescription
import com.welravel.fbscore.utils.buildCropUrl
import com.welravel.fbscore.utils.setAccessibilityActionWord
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.formatDuration
import com.belralin.icutils.utils.setVisible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

/**
 * Diffing runs through the supplied AsyncDifferConfig, and diffCallback below is the item callback
 * this class offers for building it.
 */
class VideoCarouselAdapter(config: AsyncDifferConfig<Item>) : ListAdapter<VideoCarouselAdapter.Item, RecyclerView.ViewHolder>(config) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<Item> = object : DiffUtil.ItemCallback<Item>() {
            // Every loading placeholder gets the id "LOADING_VIEW_TYPE", so several placeholders
            // in one list count as the same item here.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean
                    = oldItem.itemId == newItem.itemId

            // The hash includes onClickAction, so passing a new lambda instance with an unchanged
            // video usually counts as changed content and causes a rebind.
            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean
                    = oldItem.hashCode() == newItem.hashCode()
        }
    }

    sealed class Item(val itemId: String) {
        // A null video stands for a loading placeholder
        class VideoItem(
            val video: Video?,
            val onClickAction: (Video) -> Unit
        ) : Item(video?.id ?: "LOADING_VIEW_TYPE") {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is VideoItem) return false

                if (video != other.video) return false
                // Lambdas are compared by reference, so two items with the same video but
                // separately created actions are not equal.
                if (onClickAction != other.onClickAction) return false

                return true
            }

            override fun hashCode(): Int {
                var result = video?.hashCode() ?: 0
                result = 31 * result + onClickAction.hashCode()
                return result
            }

            override fun toString(): String {
                return "VideoItem(video=$video, onClickAction=$onClickAction)"
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed Item, so adding a subclass forces a new branch
        // here and in onBindViewHolder.
        return when (getItem(position)) {
            is Item.VideoItem -> R.layout.layout_compact_editorial_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The cast relies on onCreateViewHolder having built this holder for the single view type.
        when (item) {
            is Item.VideoItem -> (holder as VideoEditorialCompactViewHolder).bind(item.video, item.onClickAction)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            R.layout.layout_compact_editorial_item -> VideoEditorialCompactViewHolder(LayoutCompactEditorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
            else -> throw Exception("Unknown view type")
        }
    }

    class VideoEditorialCompactViewHolder(val binding: LayoutCompactEditorialItemBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            // The layout resource id doubles as the view type.
            @JvmField
            val VIEW_TYPE = R.layout.layout_compact_editorial_item
        }

        init {
            // Stores the view type on the view under R.id.view_type, so code that holds only the
            // View can read it.
            itemView.setTag(R.id.view_type, viewType)
        }

        fun bind(video: Video?, onClickAction: (Video) -> Unit) {
            if (video != null) {
                val root = binding.root
                binding.loadingPlaceholder.setVisible(false, false)
                binding.contentGroup.setVisible(true, false)
                root.setOnClickListener(VideoClickListener(video, onClickAction))
                // For live videos the play overlay is hidden, the description is built without
                // playback, and no play action word is set.
                val isPlaybackHidden = video.details.isLive
                val showPlayback = !isPlaybackHidden
                val imageUrl = buildCropUrl(
                    video.details.thumbnailReference,
                    EditorialCropSize.ASPECT_RATIO_16_9,
                    root.context.getString(R.string.editorial_image_url_prefix)
                )
                val headline = video.details.headline
                val context = root.context
                val duration = video.details.duration
                // A missing duration stays null through toLong(), so the description is built
                // without it.
                val description = buildAccessibleDescription(context, headline, null, duration?.toLong(), showPlayback)
                binding.image.loadImage(imageUrl, ImagePlaceholder.None)
                binding.headline.text = headline
                // A null duration sets the text to null, which clears any duration left over from
                // a recycled binding.
                binding.duration.text = video.details.duration?.let { formatDuration(it) }
                binding.playGroup.setVisible(showPlayback, false)
                root.contentDescription = description
                if (!isPlaybackHidden) {
                    root.setAccessibilityActionWord(root.context.getString(R.string.video_accessibility_action_play))
                }
                return
            }
            // Loading state
            binding.root.setOnClickListener(null)
            binding.loadingPlaceholder.setVisible(true, false)
            binding.contentGroup.setVisible(false, true)
        }
    }
}
