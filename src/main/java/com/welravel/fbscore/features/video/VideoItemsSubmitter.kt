package com.welravel.fbscore.features.video

import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.insertAds

/**
 * Hands the built video items to the adapter: after a successful listing the basket's ads are
 * placed among them.
 */
class VideoItemsSubmitter(
    private val state: VideoViewModel.ViewState,
    private val fragment: VideoFragment,
    private val adapter: MixedVideoListAdapter,
) : (List<MixedVideoListAdapter.Item>) -> Unit {
    override fun invoke(value: List<MixedVideoListAdapter.Item>) {
        var items = value

        if (state.videoListing.isSuccess()) {
            // Ads are added only after a successful listing. No scroll state is restored here.
            items = fragment.adsHandler.insertAds(state.adConfig, items) { VideoEventHandler(fragment, 0).invoke(it) as MixedVideoListAdapter.Item }
        }
        adapter.submitList(items)
    }
}
