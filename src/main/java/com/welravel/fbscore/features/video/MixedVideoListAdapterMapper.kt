/*
 * Turns a video list into adapter items. Brightcove videos become video rows in their original
 * order and any other video type is dropped, followed by the load-more row when requested. An
 * empty input yields three loading placeholders if shouldShowLoadingAutomatically is set, and
 * otherwise an empty list.
 */
package com.welravel.fbscore.features.video

import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo

object MixedVideoListAdapterMapper {

    fun mapVideosToItems(
        videos: List<Video>,
        shouldShowLoadingAutomatically: Boolean,
        shouldLoadMore: Boolean,
    ): ArrayList<MixedVideoListAdapter.Item> {
        val result = ArrayList<MixedVideoListAdapter.Item>()
        // For example, [Brightcove A, other, Brightcove B] with shouldLoadMore true gives [A, B,
        // LOAD_MORE]. Whenever videos is non-empty, shouldShowLoadingAutomatically has no effect.
        if (videos.isNotEmpty()) {
            val brightcoveList = mutableListOf<MixedVideoListAdapter.Item.BrightcoveVideoItem>()
            for (video in videos) {
                val item = when (video) {
                    is BrightcoveVideo -> MixedVideoListAdapter.Item.BrightcoveVideoItem(video)
                    else -> null
                }
                item?.let { brightcoveList.add(it) }
            }

            result.addAll(brightcoveList)

            if (shouldLoadMore) {
                result.add(MixedVideoListAdapter.Item.LoadMoreItem.LOAD_MORE)
            }
        } else if (shouldShowLoadingAutomatically) {
            repeat(3) {
                result.add(MixedVideoListAdapter.Item.LoadingVideo.LOADING)
            }
        }
        return result
    }
}
