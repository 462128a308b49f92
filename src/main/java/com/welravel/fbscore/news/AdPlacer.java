package com.welravel.fbscore.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.advertising.sharethrough.SharethroughManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Places banner ad rows in the older news list: one after every {@code interval} rows, starting at
 * {@code firstPosition} (adapter positions, counted with the ads). Maps adapter positions back to
 * the news item indexes and keeps the holders that show an ad, per position.
 */
public class AdPlacer {

    private final int firstPosition;
    private final int interval;
    private final Map<Integer, RecyclerView.ViewHolder> adHolders = new HashMap<>();

    public AdPlacer(int firstPosition, int interval) {
        this.firstPosition = firstPosition;
        this.interval = interval;
    }

    public boolean isAdPosition(int position) {
        return position >= firstPosition && (position - firstPosition) % interval == 0;
    }

    /** Ad rows at or before the given adapter position. */
    private int adsUpTo(int position) {
        return position < firstPosition ? 0 : (position - firstPosition) / interval + 1;
    }

    /** The content count with the ad rows that fall among it. */
    public int getAdjustedItemCount(RecyclerView.Adapter adapter, int count) {
        int total = count;
        while (adsUpTo(total - 1) > total - count) {
            total++;
        }
        return total;
    }

    /** The news item index of a content row: sponsored rows and ad rows before it are skipped. */
    public int getOriginalPosition(RecyclerView.Adapter adapter, int position,
            SharethroughManager sharethroughManager) {
        return sharethroughManager.getContentPosition(adapter, position - adsUpTo(position));
    }

    /** Shows the ad slot in the row at an ad position; false for other positions. */
    public boolean bindAd(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int position) {
        if (!isAdPosition(position)) {
            return false;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        adHolders.put(position, holder);
        return true;
    }

    /** Keeps the holder shown at an ad position. */
    public void trackViewHolder(int position, RecyclerView.ViewHolder holder) {
        if (isAdPosition(position)) {
            adHolders.put(position, holder);
        }
    }

    public void reset() {
        adHolders.clear();
    }
}
