/*
 * Binds home feed rows to a single text layout and turns taps into HomeView calls chosen by row
 * type. Rows change only through setRows and removeRow, and neither notifies RecyclerView, so it
 * learns of a change only from a later notify call such as notifyRowRemoved. playVideoAt and
 * stopPlayback keep playingItem and its playing flag in step and redraw everything. Binding marks
 * as activated the one video row whose id matches the playing item.
 */
package com.welravel.fbscore.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.fbscore.R;
import com.welravel.fbscore.home.rows.ArticleItem;
import com.welravel.fbscore.home.rows.HomeRow;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.videos.PlayerParams;
import com.welravel.fbscore.videos.VideoItem;
import com.welravel.fbscore.videos.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the home feed: a tap opens what the row stands for, a long press dismisses a prompt.
 * The video playing is marked on its row.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.RowHolder> {

    private final List<HomeRow> rows = new ArrayList<>();
    private HomeView listener;
    /**
     * The video now playing, or null; binding compares its content id with the ids of video rows.
     */
    public VideoItem playingItem;

    public void setListener(HomeView listener) {
        this.listener = listener;
    }

    public void setRows(List<HomeRow> rows) {
        this.rows.clear();
        this.rows.addAll(rows);
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    /** Removes the row at the position when it is of the given type. */
    public void removeRow(int position, String type) {
        // Both checks must pass, so a stale position that now points past the end or at another
        // row type leaves the list alone.
        if (position < rows.size() && rows.get(position).getType().equals(type)) {
            rows.remove(position);
        }
    }

    public void notifyRowRemoved(int position) {
        notifyItemRemoved(position);
    }

    /** The feed's rows carry no inline player view; playback shows in the host's mini player. */
    public VideoPlayerView getVideoPlayerView() {
        return null;
    }

    public void playVideoAt(PlayerParams videoArgs, int position, Object videoLocation, int id, String type) {
        // Stops the previous item first, so at most one item this adapter set playing keeps its
        // flag.
        stopPlayback(playingItem);
        // position indexes the video list inside videoArgs, not the feed rows.
        playingItem = videoArgs.getVideos().get(position);
        playingItem.setPlaying(true);
        notifyDataSetChanged();
    }

    public void stopPlayback(VideoItem item) {
        if (item != null) {
            item.setPlaying(false);
        }
        // Cleared even when item differs from playingItem or is null.
        playingItem = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        HomeRow row = rows.get(position);
        holder.title.setText(row.getTitle());
        // Activated only for a video row whose id equals the playing item's content id; a null
        // content id never matches.
        holder.itemView.setActivated(playingItem != null && HomeRow.VIDEO.equals(row.getType())
                && playingItem.getContentId() != null && playingItem.getContentId().equals(row.getId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position at tap time; NO_POSITION means the row is being removed, so the tap is
                // ignored.
                int tapped = holder.getBindingAdapterPosition();
                if (listener != null && tapped != RecyclerView.NO_POSITION) {
                    open(rows.get(tapped), tapped, view);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int pressed = holder.getBindingAdapterPosition();
                // Returning false leaves the long press unhandled, as it does for rows that are
                // not prompts.
                if (listener == null || pressed == RecyclerView.NO_POSITION) {
                    return false;
                }
                String type = rows.get(pressed).getType();
                if (HomeRow.SIGN_IN_PROMPT.equals(type)) {
                    listener.onSignInDismissed(pressed);
                } else if (HomeRow.CHOOSE_FAV_TEAM.equals(type)) {
                    listener.onTeamDismissed(pressed);
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    private void open(HomeRow row, int position, View view) {
        // A row type with no case here opens nothing.
        switch (row.getType()) {
            case HomeRow.FIXTURE:
                listener.openMatch(row.getId(), false, view);
                break;
            case HomeRow.ARTICLE:
                listener.openArticle((ArticleItem) row);
                break;
            case HomeRow.VIDEO:
                // Passes 0 as the id and the row's rank among video rows as the index into the
                // played list.
                listener.onVideoItemClicked(new Item(row.getId(), HomeRow.VIDEO), 0, null, videoIndex(position));
                break;
            case HomeRow.SIGN_IN_PROMPT:
                listener.showSignInDialog();
                break;
            case HomeRow.CHOOSE_FAV_TEAM:
            case HomeRow.FOLLOWED_TEAMS:
                listener.openFollowedTeams();
                break;
            case HomeRow.LEAGUE_TABLE:
                listener.openLeagueTable(row.getId(), null);
                break;
            case HomeRow.WATCH_PREMIER:
                listener.showWatchPremier(null);
                break;
        }
    }

    /** The position of a video row among the video rows. */
    private int videoIndex(int position) {
        // Counts the video rows before the position. For rows FIXTURE, VIDEO, ARTICLE, VIDEO,
        // position 3 gives 1, which is the second video's index counted from 0.
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (HomeRow.VIDEO.equals(rows.get(i).getType())) {
                index++;
            }
        }
        return index;
    }

    static class RowHolder extends RecyclerView.ViewHolder {

        final TextView title;

        RowHolder(View itemView) {
            super(itemView);
            // The layout must contain home_row_title, or title is null and setText during binding
            // throws.
            title = itemView.findViewById(R.id.home_row_title);
        }
    }
}
