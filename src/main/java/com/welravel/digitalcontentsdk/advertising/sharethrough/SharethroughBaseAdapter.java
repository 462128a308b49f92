package com.welravel.digitalcontentsdk.advertising.sharethrough;

import android.widget.BaseAdapter;

/**
 * Wraps any {@link BaseAdapter} that altering the position of the content to account for Adverts
 * when the list content changes or the Adverts have been made visible.
 *
 */
public class SharethroughBaseAdapter implements SharethroughAdapter {

    private final BaseAdapter baseAdapter;

    public SharethroughBaseAdapter(BaseAdapter baseAdapter) {
        // Rejecting null keeps equals, hashCode and notifyDataSetChanged from failing later.
        if (baseAdapter == null) {
            throw new IllegalArgumentException("baseAdapter must be supplied");
        }
        this.baseAdapter = baseAdapter;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when wrapping an equal BaseAdapter, so a new wrapper can stand in for a registered
        // one in contains and remove.
        return obj != null && obj instanceof SharethroughBaseAdapter && baseAdapter.equals(((SharethroughBaseAdapter) obj).getBaseAdapter());
    }

    public BaseAdapter getBaseAdapter() {
        return baseAdapter;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped adapter to stay consistent with equals.
        return baseAdapter.hashCode();
    }

    @Override
    public void notifyDataSetChanged() {
        baseAdapter.notifyDataSetChanged();
    }
}
