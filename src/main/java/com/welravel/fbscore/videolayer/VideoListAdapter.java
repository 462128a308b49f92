/*
 * Binds each video row's title and optional image, and marks the row selected or activated from
 * the item and the playing index. A tapped row records itself as playing and hands its holder and
 * position to the activity's playFromHolder.
 */
package com.welravel.fbscore.videolayer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.fbscore.R;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.videos.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the video list: each video's image and title; the selected row is marked selected and
 * the playing one activated. A tap on a row plays it in the list's player.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    private final ImageModule imageModule;
    private List<VideoItem> items = new ArrayList<>();
    /**
     * -1 matches no position, so no row is activated until an index is set.
     */
    private int playingIndex = -1;
    private VideoLayerActivity listener;

    public VideoListAdapter(ImageModule imageModule) {
        this.imageModule = imageModule;
    }

    /**
     * While this is null, row taps do nothing.
     */
    public void setListener(VideoLayerActivity listener) {
        this.listener = listener;
    }

    public void setItems(List<VideoItem> items) {
        // Stores the caller's list reference itself, not a copy.
        this.items = items;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        VideoItem item = items.get(position);
        holder.title.setText(item.getTitle());
        // The image is loaded only when both the image module and the item's URL are present.
        if (imageModule != null && item.getImageUrl() != null) {
            imageModule.load(item.getImageUrl()).placeholder(R.drawable.img_placeholder_16x9).into(holder.image);
        }
        holder.itemView.setSelected(item.isSelected());
        // For example, with playingIndex 2 only the row at position 2 is activated.
        holder.itemView.setActivated(position == playingIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, because rows
                // can move after binding. NO_POSITION means the holder no longer maps to an item.
                int tapped = holder.getBindingAdapterPosition();
                if (listener != null && tapped != RecyclerView.NO_POSITION) {
                    // Recorded before playFromHolder is called, so any row bound after this point
                    // shows the tapped row as activated.
                    setPlayingIndex(tapped);
                    listener.playFromHolder(holder, tapped, "play|vel");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final ImageView image;

        VideoViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.video_title);
            image = itemView.findViewById(R.id.video_image);
        }

        /**
         * Exposes the row's root view to callers outside the holder.
         */
        public View getItemView() {
            return itemView;
        }
    }
}
