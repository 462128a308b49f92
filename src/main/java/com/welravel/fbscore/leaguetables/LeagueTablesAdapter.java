/*
 * Flattens a list of league tables into one scrolled list in which each table contributes its name
 * followed by its rows, and binds both kinds of item with one holder class. setTables rebuilds the
 * shared items list, getItemViewType tells a name from a row by its Java type, and
 * onCreateViewHolder picks the matching layout for that type. In a row whose team id equals the
 * adapter's team id, the team name is bold.
 */
package com.welravel.fbscore.leaguetables;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welravel.fbscore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The league tables as one list: each table's name, then its rows (position, team, played, goal
 * difference, points). The given team's row is shown in bold.
 */
public class LeagueTablesAdapter extends RecyclerView.Adapter<LeagueTablesAdapter.RowHolder> {

    private static final int TYPE_NAME = 0;
    private static final int TYPE_ROW = 1;

    private final String teamId;
    /**
     * This is a mixed list: String entries are table names and LeagueTable.Row entries are team
     * rows. For table A with two rows and table B with one row it holds ["A", r1, r2, "B", r3], so
     * getItemCount is 5 and position 3 is a name.
     */
    private final List<Object> items = new ArrayList<>();

    public LeagueTablesAdapter(String teamId, List<LeagueTable> tables) {
        this.teamId = teamId;
        setTables(tables);
    }

    /**
     * Replaces all items with the given tables, in their given order; no change notification is
     * sent here.
     */
    public void setTables(List<LeagueTable> tables) {
        items.clear();
        for (LeagueTable table : tables) {
            items.add(table.getName());
            items.addAll(table.getRows());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof String ? TYPE_NAME : TYPE_ROW;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_NAME ? R.layout.row_item_league_table_name : R.layout.row_item_league_table;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        // A name item sets only the team view and leaves the holder's other views as they are.
        if (item instanceof String) {
            holder.team.setText((String) item);
            return;
        }
        LeagueTable.Row row = (LeagueTable.Row) item;
        holder.position.setText(String.valueOf(row.position));
        holder.team.setText(row.teamName);
        holder.played.setText(String.valueOf(row.played));
        holder.goalDifference.setText(String.valueOf(row.goalDifference));
        holder.points.setText(String.valueOf(row.points));
        // Both typefaces are set because holders are recycled, and a holder once bound bold would
        // otherwise stay bold for another team. When the adapter's team id is null it never
        // matches, so every row is normal.
        holder.team.setTypeface(null, row.teamId.equals(teamId) ? Typeface.BOLD : Typeface.NORMAL);
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView position;
        final TextView team;
        final TextView played;
        final TextView goalDifference;
        final TextView points;

        RowHolder(View itemView) {
            super(itemView);
            position = itemView.findViewById(R.id.table_position);
            team = itemView.findViewById(R.id.table_team);
            played = itemView.findViewById(R.id.table_played);
            goalDifference = itemView.findViewById(R.id.table_goal_difference);
            points = itemView.findViewById(R.id.table_points);
        }
    }
}
