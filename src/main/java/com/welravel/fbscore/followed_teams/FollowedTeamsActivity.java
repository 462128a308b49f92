/*
 * Lists the followed teams in a RecyclerView, with the favourite team in its own slot, and lets
 * the user add or remove teams. The presenter, built from the injected TeamRepository, supplies
 * the list and records removals. The adapter calls back into this activity for clicks. Add screens
 * are pushed as fragments, and their onTeamsChanged callback clears the back stack and reloads the
 * list. Screen views and removals are reported as analytics events.
 */
package com.welravel.fbscore.followed_teams;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.base.BaseActivity;
import com.welravel.fbscore.data.TeamRepository;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.fragments.BaseFragment;
import com.welravel.fbscore.notifications.FollowedTeam;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class FollowedTeamsActivity extends BaseActivity
        implements FollowedTeamsAdapter.TeamClickListener,
        FollowedTeamsAdapter.TeamRemoveListener,
        TeamSelectionFragment.Listener {

    private FollowedTeamsContract.Presenter presenter;
    private FollowedTeamsAdapter adapter;

    @Inject
    public TeamRepository teamRepository;

    @Inject Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the presenter and the adapter, which take teamRepository and
        // picasso.
        ComponentFactory.getComponent().inject(this);

        setContentView(R.layout.activity_followed_teams);

        presenter = new FollowedTeamsPresenter(teamRepository);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = d().a();
        if (actionBar != null) {
            actionBar.b();
            actionBar.a(true);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.followed_teams_recycler_view);

        if (recyclerView != null) {

            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // create dataset from presenter
            List<FollowedTeam> dataset = presenter.getFollowedTeams();

            adapter = new FollowedTeamsAdapter(this, this, this, picasso);
            // The favourite team is passed separately from the rest of the dataset.
            adapter.setTeams(presenter.getFavouriteTeam(), dataset);

            recyclerView.getItemAnimator().l = 0;
            recyclerView.setAdapter(adapter);
        }

        // Post an analytics record for this screen.
        new NavigationEvent.Builder("more_my_teams").build().post();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // back button on action bar
            super.onBackPressed();
        }
        // Every item is reported as handled, not only home, so no other handler sees the
        // selection.
        return true;
    }

    @Override
    public final void onTeamsChanged() {
        FragmentManager fragmentManager = e_();

        // Pop every entry off the back stack.
        while (fragmentManager.c() > 0) {
            fragmentManager.b();
        }

        // recreate data set from presenter
        List<FollowedTeam> dataSet = presenter.getFollowedTeams();
        // update adapter with newly modified dataset
        adapter.setTeams(presenter.getFavouriteTeam(), dataSet);
    }

    @Override
    public final void onAddFavouriteTeamClicked() {
        showFragment(FavouriteTeamFragment.newInstance());
    }

    @Override
    public final void onAddTeamClicked() {
        showFragment(AddTeamFragment.newInstance());
    }

    @Override
    public final void onRemoveTeamClicked(int teamsListIndex) {
        // Index 1 holds the favourite team, which has its own removal path in
        // onRemoveFavouriteTeamClicked.
        if (teamsListIndex == 1) {
            throw new IllegalArgumentException("Attempting to remove favorite team");
        }
        // The items mix String headers with FollowedTeam entries, so the removed object is
        // type-checked before the cast.
        Object item = adapter.items.remove(teamsListIndex);
        if (item instanceof String) {
            throw new IllegalArgumentException("Must not remove header items");
        }
        FollowedTeam team = (FollowedTeam) item;
        // Keep the list length by appending an empty slot.
        adapter.items.add(null);
        adapter.a(teamsListIndex, adapter.a());
        // The id and name come from the removed item itself, so both stay available after the list
        // has changed.
        int teamId = team.teamId;
        adapter.d.b();

        presenter.removeTeam(teamId);

        // Post an action event (remove team).
        new ActionEvent.Builder("remove_team").teamName(team.getName()).build().post();
    }

    @Override
    public final void onRemoveFavouriteTeamClicked() {
        // The favourite team sits at index 1, below its header.
        FollowedTeam team = (FollowedTeam) adapter.items.get(1);
        // The team was read first so its name survives for the event; the slot is set to null
        // rather than removed so later positions stay where they are.
        adapter.items.set(1, null);
        adapter.d(1);

        presenter.removeFavouriteTeam();

        // Post an action event (remove team).
        new ActionEvent.Builder("remove_team").teamName(team.getName()).build().post();
    }

    private void showFragment(BaseFragment fragment) {
        // Every fragment shares BaseFragment.TAG and is added to the back stack, which
        // onTeamsChanged then pops.
        String tag = BaseFragment.TAG;
        e_()
                .a()
                .a(R.id.base_fragment_container, fragment, tag)
                .a(tag)
                .c();
    }

    @Override
    protected void onDestroy() {
        android.support.v4.app.a_2.b(this);
        super.onDestroy();
    }
}
