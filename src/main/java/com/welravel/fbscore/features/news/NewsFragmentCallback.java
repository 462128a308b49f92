/*
 * Function0 callback for NewsFragment with two behaviours, chosen by the constructor that built
 * it. One reloads the news basket and resets an endless-scroll listener. The other turns a
 * NewsViewModel.ViewState into adapter items. The data field holds either the listener or the view
 * state, to match.
 */
package com.welravel.fbscore.features.news;

import android.os.BaseBundle;

import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener;
import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.domain.utils.ResourceKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsFragmentCallback implements Function0 {
    @Override
    public Object invoke() {
        switch (this.callbackType) {
            case 0: {
                EndlessRecyclerViewScrollListener listener = (EndlessRecyclerViewScrollListener)this.data;
                this.fragment.getViewModel().loadBasket(this.fragment.getBasketId());
                // Reset the scroll listener's paging state.
                listener.setCurrentPage(1);
                // Page 1, a previous total of 0 and loading set to true reset the listener's
                // counters before the reloaded data arrives.
                listener.setPreviousTotal(0);
                listener.setLoading(true);
                return Unit.INSTANCE;
            }
            // Reached for callbackType 1, which the ViewState constructor sets.
            default: {
                NewsViewModel.ViewState viewState = (NewsViewModel.ViewState)this.data;
                Resource newsListing = viewState.getNewsListing();
                // A missing listing gives null data rather than an empty list, and isLoading is
                // passed that same null listing.
                List data = newsListing != null ? (List) newsListing.getData() : null;
                boolean isLoading = ResourceKt.isLoading(newsListing);
                boolean showLoadMoreIndicator = viewState.getShowLoadMoreIndicator();
                BaseBundle bundle = this.fragment.getArguments();
                // getBoolean returns false for a missing key, so the value is null only when the
                // fragment has no arguments bundle.
                Boolean showFeaturedItem = bundle != null ? bundle.getBoolean("ARG_SHOW_FEATURED_ITEM") : null;
                if (showFeaturedItem != null) {
                    return NewsAdapterMapper.INSTANCE.mapToItems(data, isLoading, showLoadMoreIndicator, showFeaturedItem.booleanValue(), (kotlin.jvm.functions.Function1) new NewsFragmentHandler(this.fragment, 0));
                }
                // Without arguments, the callback throws IllegalArgumentException instead of
                // building items.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
    }
    public NewsFragmentCallback(NewsFragment fragment, EndlessRecyclerViewScrollListener listener) {
        this.fragment = fragment;
        this.data = listener;

        this.callbackType = 0;
    }
    public NewsFragmentCallback(NewsViewModel.ViewState state, NewsFragment fragment) {
        this.data = state;
        this.fragment = fragment;

        this.callbackType = 1;
    }
    public final int callbackType;
    public final NewsFragment fragment;
    public final Object data;
}
