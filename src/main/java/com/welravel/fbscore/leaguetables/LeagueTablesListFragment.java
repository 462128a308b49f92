/*
 * Shows league tables in a recycler list in one of two display modes read from its arguments: mode
 * 0 uses the full list layout and any other value the card layout, while several branches test for
 * exactly 1. onCreate reads leagueId, teamId and displayMode; onViewCreated injects the presenter,
 * hands it the ids, attaches itself and builds the adapter; onStart asks the presenter to load
 * tables for the current mode. The presenter answers through showLeagueTables, setCardName,
 * showNoInternet and showError, which toggle the list, card and offline views. Its view fields are
 * set by LeagueTablesListFragment_ViewBinding, which can leave cardNameView, leagueCardView and
 * navigationView null, hence their null checks.
 */
package com.welravel.fbscore.leaguetables;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Optional;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.util.popup.ErrorPopupHost;
import com.welravel.fbscore.util.popup.ErrorPopupMessage;
import core.app.base.di.DependencyInjector;
import core.app.base.di.component.FragmentComponent;
import core.app.base.prefs.PreferenceStore;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class LeagueTablesListFragment extends BaseFragment implements LeagueTablesListView {

    private static final String screenName = LeagueTablesListFragment.class.getSimpleName();

    TextView cardNameView;

    View leagueCardView;

    View noInternetView;

    /**
     * Assigned only in onCreate, so it stays 0 when the fragment has no arguments.
     */
    int displayMode;

    @Override
    protected int getLayoutId() {
        // Any nonzero mode gets the card layout, but the card-specific branches act only on
        // exactly 1, so a mode of 2 gets the card layout without the card behaviour.
        return displayMode == 0 ? R.layout.fragment_league_tables_list : R.layout.fragment_league_tables_card_list;
    }

    Button reconnectButton;

    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayoutTables;

    NavigationView navigationView;

    public LeagueTablesListPresenter presenter;

    private LeagueTablesAdapter adapter;

    private FragmentComponent injector;

    private String teamId;
    private String leagueId;

    protected ErrorPopupHost errorPopupHost;

    Snackbar errorSnackbar;

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void showLeagueTables(List<LeagueTable> item) {
        // An empty list hides the league card in card mode but leaves the adapter's previous rows
        // in place; in both cases the offline view is hidden and the list shown.
        if(!item.isEmpty()) {
            if(displayMode == 1 && leagueCardView != null) {
                leagueCardView.setVisibility(View.VISIBLE);
            }
            adapter.setTables(item);
            adapter.notifyDataSetChanged();
        } else {
            if(displayMode == 1 && leagueCardView != null) {
                leagueCardView.setVisibility(View.GONE);
            }
        }

        noInternetView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        swipeRefreshLayoutTables.setVisibility(View.VISIBLE);
        // Stops the pull-to-refresh spinner once a result has arrived.
        swipeRefreshLayoutTables.setRefreshing(false);
    }

    @Override
    public void setCardName(String item) {
        if(displayMode == 1 && cardNameView != null) {
            cardNameView.setText(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only when placed directly in the activity, not nested in another fragment, does it raise
        // the toolbar's elevation to 4 pixels.
        if (this.getParentFragment() == null) {
            AppBarLayout appBarLayout = getActivity().findViewById(R.id.top_toolbar_layout);
            ViewCompat.setElevation(appBarLayout, 4);
        }

        // The component is built once and reused if the view is recreated; inject must run before
        // presenter is used below.
        if (injector == null) {
            injector = DependencyInjector.componentFor(this);
        }
        injector.inject(this);

        FragmentActivity activity = getActivity();
        // The host activity must implement ErrorPopupHost, otherwise the fragment fails here with
        // an exception.
        if(activity instanceof ErrorPopupHost) {
            errorPopupHost = (ErrorPopupHost) activity;
        } else {
            throw new IllegalArgumentException("Activity should implement Error popup");
        }

        // The ids are handed over before attachView so the presenter has them when it loads.
        presenter.setTeamId(teamId);
        presenter.setLeagueId(leagueId);
        presenter.attachView(this);
        // The adapter starts empty and is filled later by showLeagueTables.
        adapter = new LeagueTablesAdapter(teamId, new ArrayList<>());

        swipeRefreshLayoutTables.setOnRefreshListener(new LeagueTablesRefreshListener(this));

        if (displayMode == 1) {
            recyclerView.setFocusable(false);
        }
        recyclerView.setLayoutManager(new TablesLayoutManager(this, view.getContext()));

        // The league tables menu entry is checked only outside card mode and only when the layout
        // contains a navigation view.
        if (displayMode != 1 && navigationView != null) {
            navigationView.getMenu().findItem(R.id.nav_league_tables).setChecked(true);
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * In card mode, opens the tables pager for the session's league and team with the analytics
     * key "more_tables_league" and sets the selected menu item id to 0; the casts assume the host
     * is MainActivity.
     */
    @Optional
    public void onLeagueCardClicked() {
        if (displayMode == 1) {
            UserSession session = UserSession.from(PreferenceStore.getInstance(getContext()));
            // This local shadows the teamId field, so the id from the arguments is not used here.
            String teamId = session.getTeamId();
            LeagueTablesPagerFragment fragment = LeagueTablesPagerFragment.newInstance(session.getLeagueId(), teamId, "more_tables_league");
            ((MainActivity) getActivity()).showFragment(fragment);
            ((MainActivity) getActivity()).setSelectedMenuItemId(0);
        }

    }

    /**
     * Reloads only in list mode; in card mode the button does nothing.
     */
    public void reconnectOnClick() {
        if (displayMode == 0) {
            presenter.loadLeagueTables(displayMode);
        }
    }

    /**
     * Puts the ids and mode in the argument bundle, which onCreate reads back.
     */
    public static LeagueTablesListFragment newInstance(String leagueId, String teamId, int displayMode) {
        final Bundle args = new Bundle();
        final LeagueTablesListFragment fragment = new LeagueTablesListFragment();
        args.putString("leagueId", leagueId);
        args.putString("teamId", teamId);
        args.putInt("displayMode", displayMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();

        if(args != null) {
            this.leagueId = args.getString("leagueId");
            this.teamId = args.getString("teamId");
            this.displayMode = args.getInt("displayMode");
        }
    }

    /**
     * Every start reloads the tables, so returning to the screen refreshes them.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
        presenter.loadLeagueTables(displayMode);
    }

    /**
     * stop and dispose run before super.onStop, pairing with the start call in onStart.
     */
    @Override
    public void onStop() {
        presenter.stop();
        presenter.dispose();
        super.onStop();
    }

    /**
     * Swaps the list for the offline view; the refresh spinner's state is not changed here.
     */
    @Override
    public void showNoInternet() {
        noInternetView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayoutTables.setVisibility(View.GONE);
    }

    @Override
    public void showError(ErrorPopupMessage errorPopupMessage) {
        errorSnackbar = errorPopupHost.showErrorPopup(errorPopupMessage);
    }
}
