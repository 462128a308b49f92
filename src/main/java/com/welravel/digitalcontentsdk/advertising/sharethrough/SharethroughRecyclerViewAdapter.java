/*
 * Wraps a RecyclerView.Adapter as a SharethroughAdapter whose equals and hashCode delegate to the
 * wrapped adapter. A new wrapper built for a lookup therefore matches one already registered for
 * the same adapter. Content refreshes go straight to notifyDataSetChanged.
 */
package com.welravel.digitalcontentsdk.advertising.sharethrough;

import androidx.recyclerview.widget.RecyclerView;

public class SharethroughRecyclerViewAdapter implements SharethroughAdapter{

    private final RecyclerView.Adapter recyclerViewAdapter;

    public SharethroughRecyclerViewAdapter(RecyclerView.Adapter recyclerViewAdapter)
    {
        // Rejecting null keeps equals, hashCode and notifyDataSetChanged free of null checks.
        if(recyclerViewAdapter == null)
        {
            throw new IllegalArgumentException( "recyclerViewAdapter must be supplied" );
        }

        this.recyclerViewAdapter = recyclerViewAdapter;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj != null && obj instanceof SharethroughRecyclerViewAdapter)
        {
            return recyclerViewAdapter.equals( ((SharethroughRecyclerViewAdapter) obj).getRecyclerViewAdapter() );
        }
        else
        {
            return false;
        }
    }

    public RecyclerView.Adapter getRecyclerViewAdapter() {
        return recyclerViewAdapter;
    }

    @Override
    public int hashCode() {
        return recyclerViewAdapter.hashCode();
    }

    @Override
    public void notifyDataSetChanged() {
        recyclerViewAdapter.notifyDataSetChanged();
    }

}
