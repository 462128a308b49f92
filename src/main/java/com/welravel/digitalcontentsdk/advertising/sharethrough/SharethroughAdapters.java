package com.welravel.digitalcontentsdk.advertising.sharethrough;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Registry of adapters to refresh when ad placement or content changes. Duplicates are rejected
 * using equals.
 */
class SharethroughAdapters {

    private List<SharethroughAdapter> adapters = new ArrayList<>();

    /**
     * Adds the <code>SharethroughAdapter</code> to the set of adapters used to setContentState
     *
     * @param adapter An adapter that will be notified by calls to {@link #updateContentState()}
     */
    void addAdapter(SharethroughAdapter adapter) {
        // Wrappers compare by their wrapped adapter, so the same adapter wrapped twice is kept
        // once. Adding refreshes every registered adapter, not only the new one.
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
            updateContentState();
        }
    }

    /**
     * Wraps the supplied <code>adAdapter</code> in a {@link SharethroughBaseAdapter} which will
     * automatically process the calls required for ad placement.
     *
     * @param adAdapter The target adapter to be monitored for Ad placement
     */
    void addListAdapter(final BaseAdapter adAdapter) {
        addAdapter(new SharethroughBaseAdapter(adAdapter));
    }

    /**
     * Wraps the supplied <code>recyclerAdapter</code> in a {@link SharethroughRecyclerViewAdapter}
     * which will automatically process the calls required for ad placement.
     *
     * @param recyclerAdapter The target adapter to be monitored for Ad placement
     */
    void addRecyclerAdapter(final RecyclerView.Adapter recyclerAdapter) {
        addAdapter(new SharethroughRecyclerViewAdapter(recyclerAdapter));
    }

    Collection<SharethroughAdapter> getAdapters() {
        // Returns the live list, not a copy.
        return adapters;
    }

    boolean removeAdapter(SharethroughAdapter adapter) {
        if (adapter != null) {
            boolean removed = adapters.remove(adapter);
            // Notified even when it was not registered, so the adapter redraws either way.
            adapter.notifyDataSetChanged();
            return removed;
        }
        return false;
    }

    void removeListAdapter(BaseAdapter adapter) {
        if (adapter != null) {
            // A fresh wrapper finds the registered one because equality delegates to the wrapped
            // adapter.
            removeAdapter(new SharethroughBaseAdapter(adapter));
        }
    }

    void removeRecyclerAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            removeAdapter(new SharethroughRecyclerViewAdapter(adapter));
        }
    }

    void updateContentState() {
        for (SharethroughAdapter adapter : adapters) {
            adapter.notifyDataSetChanged();
        }
    }
}
