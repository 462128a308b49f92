package com.welravel.fbscore.features.video;

import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reloads the fragment's videos and resets the endless-scroll listener, so paging lines up with
 * the fresh load.
 */
public final class VideoScrollResetAction implements Function0<Unit> {

    public final VideoFragment fragment;

    public final VideoFragment$onViewCreated$endlessScrollListener$1 scrollListener;

    public VideoScrollResetAction(VideoFragment fragment, VideoFragment$onViewCreated$endlessScrollListener$1 scrollListener) {
        this.fragment = fragment;
        this.scrollListener = scrollListener;
    }

    @Override
    public final Unit invoke() {
        VideoFragment.Companion companion = VideoFragment.Companion;
        // Reuses the basket id held by the fragment's delegate for the reload.
        fragment.getViewModel().loadVideos((String) fragment.basketId$delegate.getValue());
        // Reset paging so the list starts again from the first page
        EndlessRecyclerViewScrollListener listener = scrollListener;
        listener.currentPage = 1;
        listener.previousTotalItemCount = 0;
        listener.loading = true;
        return Unit.INSTANCE;
    }
}
