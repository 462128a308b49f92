/*
 * Shows the user's followed teams in a list and lets them remove teams or open add and picker
 * screens layered over the base container. onCreate injects dependencies, builds the presenter
 * from the injected prefs, then sets up the toolbar and the list. The adapter is filled from the
 * presenter's favourite and available teams. Removal updates the adapter and presenter and posts a
 * "remove_team" action event. refreshTeams pops every layered fragment and reloads both lists into
 * the adapter.
 */
package com.welravel.fbscore.followedteams;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.events.ActionEvent;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.base.BaseActivity;
import com.welravel.fbscore.di.modules.ImageModule;

import core.common.app.di.DependencyInjector;
import core.common.app.model.FavouriteTeam;
import core.common.app.prefs.WebCorePrefs;
import core.common.app.ui.ScreenFragment;

import java.util.List;

public class FollowedTeamsActivity extends BaseActivity implements FollowedTeamsView, TeamStore.Listener,
        FollowedTeamsAdapter.Listener, FollowedTeamsAdapter.ItemListener {
    public WebCorePrefs webCorePrefs;
    AppBaseData baseData;
    ImageModule imageModule;
    private FollowedTeamsAdapter adapter;
    private FollowedTeamsPresenter presenter;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * popBackStackImmediate runs each pop at once, so the count in the loop condition drops every
     * pass and the loop ends when no layered fragment is left.
     */
    private void clearBackStack() {
        FragmentManager man = this.getSupportFragmentManager();

        while(man.getBackStackEntryCount() > 0) {
            man.popBackStackImmediate();
        }

    }

    /**
     * If the layout has no such view the method returns before an adapter is made, and the adapter
     * field stays null.
     */
    private void setupRecyclerView() {
        RecyclerView recycler = (RecyclerView)this.findViewById(R.id.followed_teams_recycler_view);
        if (recycler == null) {
            return;
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        List<FavouriteTeam> favourites = presenter.getFavouriteTeams();
        // The activity passes itself as the context and as all three listener roles the adapter
        // calls back on.
        this.adapter = new FollowedTeamsAdapter(this, this, this, imageModule);
        this.adapter.setTeams(presenter.getAvailableTeams(), favourites);
        // A zero change duration makes rows updated after setTeams redraw in place without a
        // cross-fade.
        recycler.getItemAnimator().setChangeDuration(0L);
        recycler.setAdapter(this.adapter);
    }

    private void sendMoreTeamsEvent() {
        NavigationEvent.builder("more_my_teams", baseData).build().post();
    }

    /**
     * The fragment is added on top of the current content, not replacing it, and its tag goes on
     * the back stack so Back or clearBackStack removes it; commit is scheduled, not immediate.
     */
    private void showFragment(ScreenFragment fragment) {
        String tag = fragment.getFragmentTag();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.base_fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void showAddTeams() {
        showFragment(AddTeamsFragment.newInstance());
    }

    @Override
    public void onRemoveTeamConfirmed() {
        // Uses the team the adapter marked as pending, so a pending team must be set first; a null
        // here throws on getId.
        FavouriteTeam team = adapter.getPendingTeam();
        presenter.removeTeam(team.getId());
        // Uses mode 0 (private), with the same string as file name and key, and commit writes
        // synchronously before the event is posted.
        this.getSharedPreferences(this.getString(R.string.switch_preference), 0).edit().putBoolean(this.getString(R.string.switch_preference), false).commit();
        ActionEvent.builder("remove_team", this.baseData).teamName(team.getName()).build().post();
    }

    @Override
    public void onRemoveTeam(int position) {
        // The row leaves the adapter at once and the whole list redraws before the presenter is
        // told to remove the team.
        FavouriteTeam team = adapter.removeTeamAt(position);
        int teamId = team.getId();
        adapter.notifyDataSetChanged();
        presenter.removeTeam(teamId);
        ActionEvent.builder("remove_team", baseData).teamName(team.getName()).build().post();
    }

    @Override
    public void refreshTeams() {
        // Layered fragments are popped first so the reloaded list is what the user sees.
        clearBackStack();
        List<FavouriteTeam> favourites = presenter.getFavouriteTeams();
        adapter.setTeams(presenter.getAvailableTeams(), favourites);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate and before the presenter is built, since the
        // presenter is created from webCorePrefs.
        DependencyInjector.getAppComponent().inject(this);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_followed_teams);
        // Must come before setupRecyclerView, which reads both team lists from the presenter.
        presenter = new FollowedTeamsPresenterImpl(webCorePrefs);
        setupToolbar();
        setupRecyclerView();
        sendMoreTeamsEvent();
    }

    @Override
    protected void onDestroy() {
        // Releases any postponed enter transition so it is not left pending when the activity goes
        // away.
        supportStartPostponedEnterTransition();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as Back; true is returned for every item, so all menu selections count as
        // handled here.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        return true;
    }

    @Override
    public void showTeamPicker() {
        showFragment(TeamPickerFragment.newInstance());
    }
}
