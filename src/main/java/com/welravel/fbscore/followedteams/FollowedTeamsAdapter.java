/*
 * Lists followed teams as plain text rows, then one extra add row, so the count is always one more
 * than the number of teams. setTeams replaces the data and redraws. A tap on a team reports its
 * current position to the item listener. A long press remembers the team in pendingTeam and opens
 * a confirm dialog whose OK calls the screen view. The add row opens the team picker when the list
 * is empty and the add-teams screen otherwise.
 */
package com.welravel.fbscore.followedteams;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.fbscore.di.modules.ImageModule;

import core.common.app.model.FavouriteTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * The followed teams, one row each, then a row to add a team (or to pick one when none is
 * followed). Tapping a team removes it; a long press asks first.
 */
public class FollowedTeamsAdapter extends RecyclerView.Adapter<FollowedTeamsAdapter.TeamHolder> {

    /** The add row. */
    public interface Listener {
        void showAddTeams();

        void showTeamPicker();
    }

    /** A team row. */
    public interface ItemListener {
        void onRemoveTeam(int position);
    }

    private final Listener listener;
    private final ItemListener itemListener;
    private final FollowedTeamsView view;
    private final ImageModule imageModule;
    private final List<FavouriteTeam> teams = new ArrayList<>();
    private final List<FavouriteTeam> available = new ArrayList<>();
    /**
     * Team of the latest long press; it is kept after a cancel, replaced by the next long press
     * and read back through getPendingTeam.
     */
    private FavouriteTeam pendingTeam;

    public FollowedTeamsAdapter(Listener listener, ItemListener itemListener, FollowedTeamsView view,
            ImageModule imageModule) {
        this.listener = listener;
        this.itemListener = itemListener;
        this.view = view;
        this.imageModule = imageModule;
    }

    /**
     * Copies both lists, so later changes to the caller's lists do not reach the adapter, then
     * redraws every row.
     */
    public void setTeams(List<FavouriteTeam> availableTeams, List<FavouriteTeam> favourites) {
        available.clear();
        available.addAll(availableTeams);
        teams.clear();
        teams.addAll(favourites);
        notifyDataSetChanged();
    }

    public FavouriteTeam getPendingTeam() {
        return pendingTeam;
    }

    /**
     * Only drops the team from this adapter's list; no notify call is made here.
     */
    public FavouriteTeam removeTeamAt(int position) {
        return teams.remove(position);
    }

    @Override
    public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TeamHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final TeamHolder holder, int position) {
        // Positions below teams.size() are teams and the one left is the add row. With 2 teams,
        // positions 0 and 1 are teams and 2 is the add row.
        if (position < teams.size()) {
            final FavouriteTeam team = teams.get(position);
            holder.name.setText(team.getName());
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time, because the position bound earlier can be
                    // stale after rows are removed.
                    itemListener.onRemoveTeam(holder.getBindingAdapterPosition());
                }
            });
            holder.name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    pendingTeam = team;
                    new AlertDialog.Builder(v.getContext())
                            .setMessage(team.getName())
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    view.onRemoveTeamConfirmed();
                                }
                            })
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                    return true;
                }
            });
        } else {
            holder.name.setText("+");
            // A holder recycled from a team row would still carry its long-press listener, so the
            // listener is cleared here.
            holder.name.setOnLongClickListener(null);
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (teams.isEmpty()) {
                        listener.showTeamPicker();
                    } else {
                        listener.showAddTeams();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return teams.size() + 1;
    }

    static final class TeamHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TeamHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
