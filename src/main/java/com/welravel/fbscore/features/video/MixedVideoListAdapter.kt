/*
 * Feeds a RecyclerView with a mixed list of ads, loading placeholders, a load-more row and
 * Brightcove videos. Each item's view type picks its holder in onCreateViewHolder and its branch
 * in onBindViewHolder. List updates are diffed on a background thread by stable ID. Video rows
 * show only a thumbnail and metadata on bind, and a tap reports the video and its position through
 * onVideoStartCallback. The remaining public methods walk the laid-out children through the stored
 * recyclerView, so they do nothing while the adapter is detached.
 */
package com.welravel.fbscore.features.video

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.EditorialLoadingVideoViewHolder
import com.welravel.fbscore.common.viewholders.LoadMoreViewHolder
import com.welravel.fbscore.common.viewholders.MpuAdViewHolder
import com.welravel.fbscore.databinding.LayoutVideoItemBrightcoveBinding
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.entities.EditorialCropSize
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.utils.buildAccessibleDescription
import com.welravel.fbscore.utils.buildCropUrl
import com.welravel.fbscore.utils.getRelativeDateString
import com.welravel.fbscore.utils.setAccessibilityActionWord
import com.welravel.fbscore.video.InlineVideoViewHolder
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.belralin.icutils.utils.formatDuration
import com.belralin.icutils.utils.setVisible
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Both callbacks receive a video and a holder's adapter position. onVideoStartCallback fires from
 * the row tap set in onBindViewHolder and is also handed to BrightcoveViewHolder, while
 * onVideoFullscreenCallback only goes to the holder.
 */
class MixedVideoListAdapter(
    private val onVideoStartCallback: (video: Video, position: Int) -> Unit,
    private val onVideoFullscreenCallback: (video: Video, position: Int) -> Unit,
) : ListAdapter<MixedVideoListAdapter.Item, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(DIFF_EXECUTOR)
        .build()
) {

    /**
     * The [RecyclerView] to which the adapter is attached.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * A sealed class representing all the different type of content we support within the adapter.
     *
     * View types: 0 ad, 1 loading video, 2 load more, 4 Brightcove video.
     *
     * @property stableId the unique stable ID for the item, used for distinguishing between items during list diffing
     * @property viewType the view type for this item
     */
    sealed class Item(
        val stableId: String,
        val viewType: Int
    ) {
        /**
         * Represents an ad.
         */
        data class Ad(val item: AdItem) : Item(
            stableId = item.id,
            viewType = 0
        )

        /**
         * A loading video item, shown as a placeholder in the list.
         */
        class LoadingVideo internal constructor(
            stableId: String,
            viewType: Int = 1
        ) : Item(stableId, viewType) {

            /**
             * LOADING's ID is a random UUID created once, when this companion is first used, so
             * every loading placeholder in every list is this same instance with the same ID.
             */
            companion object {
                /**
                 * The instance that we use.
                 */
                val LOADING = LoadingVideo(
                    stableId = UUID.randomUUID().toString()
                )
            }
        }

        /**
         * Wraps a video item for list display.
         */
        data class BrightcoveVideoItem(val video: BrightcoveVideo) : Item(
            stableId = video.id,
            viewType = 4
        )

        /**
         * An item for the "load more" entry of the list.
         */
        class LoadMoreItem internal constructor(
            stableId: String,
            viewType: Int = 2
        ) : Item(stableId, viewType) {

            /**
             * LOAD_MORE keeps a fixed ID, so successive lists treat it as the same unchanged row.
             */
            companion object {
                /**
                 * The instance that we use.
                 */
                val LOAD_MORE = LoadMoreItem(
                    stableId = "LOAD_MORE"
                )
            }
        }
    }

    companion object {
        /**
         * A single background thread runs the list diffs one after another, off the main thread.
         * It is shared by every adapter instance because it lives in the companion.
         */
        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Identity is the stable ID alone: the ad ID, the video ID, or the fixed ID of a
                // singleton row.
                return oldItem.stableId == newItem.stableId
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Ad and BrightcoveVideoItem are data classes, so their hash follows the wrapped
                // ad or video and a change redraws the row. LoadingVideo and LoadMoreItem use
                // identity hash codes, which match only because each is a single shared instance.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The value returned here reaches onCreateViewHolder as viewType, where only 0, 1, 2 and 4
        // are handled.
        return getItem(position).viewType
    }

    /**
     * Releasing the player happens only here, when the holder returns to the pool. Detaching from
     * the window below only pauses and stops it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? InlineVideoViewHolder<Video, *>)?.videoHelper?.release()
    }

    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as? InlineVideoViewHolder<*, *>
        holder?.apply {
            videoHelper.pause()
            stopVideo()
        }
    }

    override fun onAttachedToRecyclerView(view: RecyclerView) {
        // pauseAllVideos, setVideoPosition, updateVideo, resumePendingAds and pauseVideosExcept
        // all iterate over this reference. Clearing it on detach turns them into no-ops.
        recyclerView = view
    }

    override fun onDetachedFromRecyclerView(view: RecyclerView) {
        recyclerView = null
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.LoadingVideo -> {
                // Nothing to do.
            }
            is Item.LoadMoreItem -> {
                // Nothing to do.
            }
            is Item.BrightcoveVideoItem -> {
                val holder = viewHolder as BrightcoveViewHolder
                val video = item.video
                // Holders are reused, so any video this holder played for an earlier item is
                // stopped before the new item's data is bound.
                holder.stopVideo()
                val binding = holder.binding
                val editorialItem = binding.editorialItem
                val thumbnail = editorialItem.thumbnail
                val root = binding.root
                // Hides an error view that may still be visible from an earlier bind of this
                // holder.
                binding.videoError.root.setVisible(false, false)
                val details = video.details
                val isLive = details.isLive
                val duration = details.duration
                val date = details.date
                // Live items hide the duration and leave it out of the accessibility text. They
                // also get no "play" action word.
                val showDuration = !isLive
                // The thumbnail URL combines the file reference, the large 16:9 crop size and the
                // prefix from string resources.
                val imageUrl = buildCropUrl(
                    details.thumbnailFileReference,
                    EditorialCropSize.ASPECT_RATIO_16_9_LARGE,
                    root.context.getString(R.string.editorial_image_url_prefix)
                )
                // PREFER_RGB_565 asks Glide for 2-byte pixels instead of 4, halving thumbnail
                // bitmap memory when the image allows it.
                Glide.with(thumbnail)
                    .load(imageUrl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(thumbnail)
                val title = details.headline
                val description = buildAccessibleDescription(
                    root.context,
                    title,
                    date,
                    duration?.toLong(),
                    showDuration
                )
                editorialItem.title.text = title
                editorialItem.date.text = date.getRelativeDateString(root.context)
                // A null duration leaves the text empty, but the group is still shown for non-live
                // items.
                editorialItem.duration.text = duration?.let { formatDuration(it) }
                editorialItem.durationGroup.setVisible(showDuration, false)
                editorialItem.label.setVisible(false, false)
                val itemRoot = editorialItem.root
                itemRoot.contentDescription = description
                if (!isLive) {
                    itemRoot.setAccessibilityActionWord(itemRoot.context.getString(R.string.video_accessibility_action_play))
                }
                // Tapping asks for inline playback (sign-in check and playback token first), not on
                // bind; the view model's play event then binds the video to this holder.
                itemRoot.setOnClickListener { onVideoStartCallback(video, holder.bindingAdapterPosition) }
            }
            is Item.Ad -> (viewHolder as MpuAdViewHolder).setAd(item.item)
        }
    }

    /**
     * View types map 0 to the ad, 1 to the loading image, 2 to load more and 4 to the Brightcove
     * video, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MpuAdViewHolder.create(parent, viewType)
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_video_image, parent, false) as ImageView
                EditorialLoadingVideoViewHolder(view).also {
                    view.setTag(R.id.view_type, viewType)
                }
            }
            2 -> LoadMoreViewHolder.create(parent, viewType)
            // The video holder gets both callbacks so it can report start and fullscreen requests
            // itself.
            4 -> BrightcoveViewHolder(
                LayoutVideoItemBrightcoveBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewType,
                onVideoStartCallback,
                onVideoFullscreenCallback
            )
            else -> throw Exception()
        }
    }

    /**
     * This pauses, without releasing, the player of every attached inline video holder, so that
     * setVideoPosition and resumePendingAds can go on with it. Only children currently laid out
     * are reached.
     */
    fun pauseAllVideos() {
        recyclerView?.children?.forEach {
            // Each laid-out child view is mapped to its holder, and holders that are not inline
            // video holders fail the cast and are skipped.
            val holder = recyclerView?.getChildViewHolder(it)
            (holder as? InlineVideoViewHolder<Video, *>)?.videoHelper?.pause()
        }
    }

    fun setVideoPosition(video: Video, seekTo: Int) {
        // The target row is found by matching video.id against the stable IDs in currentList, and
        // only an on-screen child at that adapter position is sought. For example, currentList [ad
        // "a1", video "v7", LOAD_MORE] with video.id "v7" gives position 1.
        val videoPosition = currentList.indexOfFirst { it.stableId == video.id }
        recyclerView?.children?.forEach {
            val holder = recyclerView?.getChildViewHolder(it)
            if (recyclerView?.getChildAdapterPosition(it) == videoPosition) {
                (holder as? InlineVideoViewHolder<Video, *>)?.seekTo(seekTo)
            }
        }
    }

    fun updateVideo(video: Video) {
        // This uses the same lookup as setVideoPosition, but the visible holder at that position
        // is given the video through bindVideo. If that row is not laid out, nothing is bound.
        val videoPosition = currentList.indexOfFirst { it.stableId == video.id }
        recyclerView?.children?.forEach {
            val holder = recyclerView?.getChildViewHolder(it)
            if (recyclerView?.getChildAdapterPosition(it) == videoPosition) {
                (holder as? InlineVideoViewHolder<Video, *>)?.bindVideo(video)
            }
        }
    }

    /**
     * For each visible video holder, if its videoHelper.imaComponent ad player holds current ad
     * media info, playAd is called with it. Holders without that component or without a current ad
     * are skipped.
     */
    fun resumePendingAds() {
        recyclerView?.children?.forEach {
            val holder = recyclerView?.getChildViewHolder(it)
            (holder as? InlineVideoViewHolder<Video, *>)?.run {
                videoHelper.imaComponent?.videoAdPlayer?.let { player ->
                    player.currentAdMediaInfo?.let { adMediaInfo -> player.playAd(adMediaInfo) }
                }
            }
        }
    }

    /**
     * A null position equals no child's adapter position, so every visible video holder is paused
     * and stopped. Otherwise, only the child at that position is left alone.
     */
    fun pauseVideosExcept(position: Int?) {
        recyclerView?.children?.forEach {
            val holder = recyclerView?.getChildViewHolder(it)
            if (position != recyclerView?.getChildAdapterPosition(it)) {
                (holder as? InlineVideoViewHolder<Video, *>)?.run {
                    videoHelper.pause()
                    this.stopVideo()
                }
            }
        }
    }
}
