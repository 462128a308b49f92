/*
 * Fetches the remote config and turns its competitions into league tabs for the pager view. The
 * request runs on the work scheduler and delivers on the view scheduler. Its subscription sits in
 * a composite that stop clears, and start replaces the composite if it has been disposed.
 * attachView must come before loadLeagueTabs, because both the result and the error go to the
 * view.
 */
package com.welravel.fbscore.leaguetables;

import com.welravel.fbscore.data.api.RemoteConfigService;
import com.welravel.fbscore.data.api.entities.ApiConfigCompetition;
import com.welravel.fbscore.data.api.entities.ApiRemoteConfig;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the leagues that have a table (shown, not hidden, in the remote config), one tab each,
 * titled with the league's short name. A failed request shows the no-internet state.
 */
public class LeagueTablesPagerPresenter {

    private final RemoteConfigService service;
    private final String apiKey;
    private final Scheduler workScheduler;
    private final Scheduler viewScheduler;
    private CompositeDisposable disposables = new CompositeDisposable();
    private LeagueTablesPagerView view;

    public LeagueTablesPagerPresenter(RemoteConfigService service, String apiKey, Scheduler workScheduler,
            Scheduler viewScheduler) {
        this.service = service;
        this.apiKey = apiKey;
        this.workScheduler = workScheduler;
        this.viewScheduler = viewScheduler;
    }

    public void attachView(LeagueTablesPagerView view) {
        this.view = view;
    }

    public void start() {
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void stop() {
        disposables.clear();
    }

    public void loadLeagueTabs() {
        disposables.add(service.getRemoteConfigRx(apiKey)
                .subscribeOn(workScheduler)
                .observeOn(viewScheduler)
                .subscribe(this::show, error -> view.showNoInternet()));
    }

    private void show(ApiRemoteConfig config) {
        List<LeagueTab> tabs = new ArrayList<>();
        // A missing competitions list gives an empty tab list, which is still passed to the view.
        if (config.getCompetitions() != null) {
            for (ApiConfigCompetition competition : config.getCompetitions()) {
                // Boolean.TRUE.equals treats a null flag as false. A competition therefore gets a
                // tab only when showTable is explicitly true, hidden is null or false, and its id
                // is not null.
                if (Boolean.TRUE.equals(competition.getShowTable()) && !Boolean.TRUE.equals(competition.getHidden())
                        && competition.getId() != null) {
                    // The numeric id becomes the tab's league id as text; the list fragment parses
                    // it back to an integer.
                    tabs.add(new LeagueTab(String.valueOf(competition.getId()),
                            competition.getShortName() != null ? competition.getShortName() : competition.getName()));
                }
            }
        }
        view.showLeagueTabs(tabs);
    }
}
