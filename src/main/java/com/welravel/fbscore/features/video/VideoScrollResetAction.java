/*
 * Callback that restarts the video list: it triggers the view model's initial load for the
 * fragment's current basket id, then rewinds the endless-scroll listener's paging state.
 */
package com.welravel.fbscore.features.video;

import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoScrollResetAction implements Function0<Unit> {

    public final VideoFragment fragment;

    public final EndlessRecyclerViewScrollListener scrollListener;

    public VideoScrollResetAction(VideoFragment fragment, EndlessRecyclerViewScrollListener scrollListener) {
        this.fragment = fragment;
        this.scrollListener = scrollListener;
    }

    @Override
    public final Unit invoke() {
        fragment.getViewModel().initialLoad(fragment.getBasketId().getValue());
        // Reset paging so the list starts again from the first page
        EndlessRecyclerViewScrollListener listener = scrollListener;
        // Page 1 and a previous total of 0 match a freshly loaded list, and loading is set to true
        // because the initial load has just been started.
        listener.setCurrentPage(1);
        listener.setPreviousTotal(0);
        listener.setLoading(true);
        return Unit.INSTANCE;
    }
}
