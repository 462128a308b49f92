/*
 * Builds one horizontal carousel row for a parent list. create inflates the layout, and the
 * constructor wires a VideoCarouselAdapter, a horizontal layout manager and edge spacing into the
 * nested RecyclerView. bindVideos turns each bind's videos into adapter items and submits them.
 * Every holder diffs its lists on the one executor held in the companion object.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutVideoCarouselBinding
import com.welravel.fbscore.features.video.VideoCarouselAdapter
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import java.util.concurrent.Executors

class VideoCarouselViewHolder constructor(binding: LayoutVideoCarouselBinding, viewType: Int) : RecyclerView.ViewHolder(binding.root) {

    val adapter: VideoCarouselAdapter

    init {
        // Diffs run on a single-thread executor shared by all carousels, so lists submitted
        // one after another are diffed in order, off the main thread.
        adapter = VideoCarouselAdapter(
            AsyncDifferConfig.Builder(VideoCarouselAdapter.diffCallback)
                .setBackgroundThreadExecutor(diffExecutor)
                .build()
        )

        // The view type is stored as a tag on the root view, so it can be read back from the view
        // alone.
        binding.root.setTag(R.id.view_type, viewType)
        binding.videoRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Inside apply, a bare `adapter` would mean the RecyclerView's own property, so the
            // qualified name picks the holder's field.
            adapter = this@VideoCarouselViewHolder.adapter
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Adds 16dp at the row's start and end on top of the default per-item spacing.
            addItemDecoration(
                GenericMarginItemDecorator(
                    defaultDecoration = GenericItemDecoration(8.dpToPx(), 4.dpToPx(), 8.dpToPx()),
                    startMargin = 16.dpToPx(),
                    endMargin = 16.dpToPx(),
                    orientation = RecyclerView.HORIZONTAL
                )
            )
        }
    }

    fun bindVideos(videos: List<Video>, onVideoClickAction: (Video) -> Unit) {
        val items = mutableListOf<VideoCarouselAdapter.Item>()
        // An empty list still shows three items with a null video and a no-op click, so the row
        // keeps its shape. For example, 0 videos gives 3 placeholders and 5 videos give 5 items.
        if (videos.isEmpty()) {
            // Placeholder items without a video
            repeat(3) {
                items.add(
                    VideoCarouselAdapter.Item.VideoItem(null) {}
                )
            }
        } else {
            items.addAll(videos.map { video ->
                VideoCarouselAdapter.Item.VideoItem(
                    video, onVideoClickAction
                )
            })
        }
        // A new list is built on each bind. The differ computes changes off the main thread and
        // then applies them to the carousel.
        adapter.submitList(items)
    }

    companion object {
        /**
         * One thread serves every carousel, so diffs queue behind each other. It is never shut
         * down.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        /**
         * attachToRoot is false because the RecyclerView attaches the holder's view itself.
         */
        fun create(parent: ViewGroup, viewType: Int): VideoCarouselViewHolder {
            val binding = LayoutVideoCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return VideoCarouselViewHolder(binding, viewType)
        }
    }
}
