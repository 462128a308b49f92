/*
 * Hosts a pager of league tables under a tab strip, loading the tab list through the presenter and
 * reporting the chosen page to pageChangeListener. onCreate reads the ids and analytics key from
 * arguments; onViewCreated restores a saved page, injects the presenter, sets up the adapter, tabs
 * and styling, then starts the presenter and requests tabs. When tabs arrive, showLeagueTabs fills
 * the adapter and picks the initial page, with leagueTabSelected and positionRestored ensuring
 * that choice is made only once. onSaveInstanceState stores the current page under the key
 * onViewCreated reads.
 */
package com.welravel.fbscore.leaguetables;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.util.CollectionUtils;
import com.welravel.fbscore.util.popup.ErrorPopupHost;
import com.welravel.fbscore.util.popup.ErrorPopupMessage;
import core.app.base.di.DependencyInjector;
import core.app.base.di.component.FragmentComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Shows one tab per league. On the first tab load it opens the tab matching leagueId, unless a
 * saved page is restored.
 */
public class LeagueTablesPagerFragment extends BaseFragment implements LeagueTablesPagerView {

    private static final String screenName = LeagueTablesPagerFragment.class.getSimpleName();

    public String bannerAdId;

    public ViewPager viewPager;

    public View noInternetView;

    public TabLayout tabLayout;

    public Button reconnectButton;

    public LeagueTablesPagerPresenter presenter;

    LeagueTablesPagerAdapter pagerAdapter;

    private FragmentComponent injector;

    private String teamId;

    private String leagueId;

    /**
     * Index of the page to open, taken from saved state or set when the league's tab is found.
     */
    int currentPosition = 0;

    protected ErrorPopupHost errorPopupHost;

    String analyticsKey;

    AppBaseData analyticsData;

    /**
     * Once a page has been chosen this stays true, so later tab loads, such as after reconnect,
     * keep the user's page.
     */
    private boolean leagueTabSelected = false;

    /**
     * True from restoring a saved page until the next tab load, which applies it.
     */
    private boolean positionRestored = false;

    /**
     * The same instance is added to the pager and also called directly, so it also learns of an
     * initial page the pager does not report.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new PagerPageChangeListener(this);

    /**
     * Opens the first tab whose league id equals leagueId; for example, tabs with league ids A, B,
     * C and leagueId B select page 1.
     */
    private void selectLeagueTab(List<LeagueTab> tabItems) {
        if (leagueId != null && !leagueTabSelected) {
            for (int i = 0; i < tabItems.size(); i++) {
                String tabLeagueId = tabItems.get(i).getLeagueId();
                // Each tab must have a non-null league id, since equals is called on it.
                if (tabLeagueId.equals(leagueId)) {
                    leagueTabSelected = true;
                    currentPosition = i;
                    viewPager.setCurrentItem(i, false);

                    // The first page is already current, so the listener is notified directly
                    if (i == 0) {
                        pageChangeListener.onPageSelected(i);
                    }
                    break;
                }
            }
        }

        // While no page has been chosen, including when leagueId is null or matches no tab, page 0
        // is reported as selected.
        if (!leagueTabSelected) {
            pageChangeListener.onPageSelected(0);
        }
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_league_tables;
    }

    @Override
    public void showLeagueTabs(List<LeagueTab> tabItems) {
        noInternetView.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        pagerAdapter.setTabs(tabItems);

        // A restored page wins over leagueId: setting leagueTabSelected makes selectLeagueTab skip
        // its search.
        if (positionRestored) {
            positionRestored = false;
            leagueTabSelected = true;
            viewPager.setCurrentItem(currentPosition, false);
            // Page 0 produces no change event, so it is reported directly.
            if (viewPager.getCurrentItem() == 0) {
                pageChangeListener.onPageSelected(0);
            }
        }

        selectLeagueTab(tabItems);

        // Tab setup is posted to run later on the UI thread, after this call returns.
        tabLayout.post(new TabLayoutSetupRunnable(this));

        CollectionUtils.adjustTabLayout(getContext(), tabLayout);
    }

    public static LeagueTablesPagerFragment newInstance(String leagueId, String teamId, String key) {
        final Bundle args = new Bundle();
        final LeagueTablesPagerFragment fragment = new LeagueTablesPagerFragment();

        args.putString("leagueId", leagueId);
        args.putString("teamId", teamId);
        args.putString("analytics_key", key);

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
            this.analyticsKey = args.getString("analytics_key");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores the page saved in onSaveInstanceState, defaulting to 0. It is applied once the
        // tabs are loaded.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("PAGER_POSITION_BUNDLE", 0);
            positionRestored = true;
        }

        if (injector == null) {
            injector = DependencyInjector.componentFor(this);
        }
        injector.inject(this);

        presenter.attachView(this);
        Breadcrumb.getInstance().addSection("tables");
        pagerAdapter = new LeagueTablesPagerAdapter(getChildFragmentManager(), teamId);
        viewPager.setAdapter(pagerAdapter);
        // showLeagueTabs sets this page again once the tabs have loaded.
        viewPager.setCurrentItem(currentPosition);

        AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.top_toolbar_layout);
        CollectionUtils.applyTabLayoutStyle(getContext(), tabLayout, true);
        CollectionUtils.applyAppBarStyle(getContext(), appBarLayout, false);

        tabLayout.setupWithViewPager(viewPager);

        setToolbarTitle(Integer.valueOf(R.string.league_tables_toolbar_name));
        showBannerAd(true, bannerAdId);

        // Added after setupWithViewPager and the first setCurrentItem, so those calls do not reach
        // the listener.
        viewPager.addOnPageChangeListener(pageChangeListener);

        presenter.start();
        presenter.loadLeagueTabs();
    }

    /**
     * Reloads the tab list; the page chosen on the first load is kept.
     */
    public void reconnectOnClick() {
        presenter.loadLeagueTabs();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void showNoInternet() {
        if (noInternetView != null) {
            noInternetView.setVisibility(View.VISIBLE);
        }
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void showError(ErrorPopupMessage errorPopupMessage) {
        errorPopupHost.showErrorPopup(errorPopupMessage);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When viewPager is null no page is saved, and a later restore reads the default 0.
        if (viewPager != null) {
            outState.putInt("PAGER_POSITION_BUNDLE", viewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }
}
