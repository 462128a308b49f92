/*
 * Fetches one league's standings and turns each standings group into a table for the view. The ids
 * come from setTeamId and setLeagueId and the view from attachView, and loadLeagueTables needs all
 * three set first. The request runs on the work scheduler and delivers on the view scheduler. Its
 * subscription is held in a composite that stop clears and dispose ends, and start replaces a
 * disposed composite so that loading works again.
 */
package com.welravel.fbscore.leaguetables;

import com.welravel.fbscore.data.api.TablesService;
import com.welravel.fbscore.data.api.entities.ApiStandingsData;
import com.welravel.fbscore.data.api.entities.ApiStandingsGroup;
import com.welravel.fbscore.data.api.entities.ApiStandingsTeam;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a league's standings from the tables service. The full list (display mode 0) shows every
 * group of the league; the card (display mode 1) shows the group that holds the team, named after
 * the league. A failed request shows the no-internet state.
 */
public class LeagueTablesListPresenter {

    private final TablesService service;
    private final Scheduler workScheduler;
    private final Scheduler viewScheduler;
    private CompositeDisposable disposables = new CompositeDisposable();
    private LeagueTablesListView view;
    private String teamId;
    private String leagueId;

    public LeagueTablesListPresenter(TablesService service, Scheduler workScheduler, Scheduler viewScheduler) {
        this.service = service;
        this.workScheduler = workScheduler;
        this.viewScheduler = viewScheduler;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void attachView(LeagueTablesListView view) {
        this.view = view;
    }

    public void start() {
        // A disposed composite disposes every subscription added to it at once, so after dispose a
        // fresh one is needed.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void stop() {
        disposables.clear();
    }

    public void dispose() {
        disposables.dispose();
    }

    /**
     * Without a league id no request is made and the view shows the no-internet state at once. The
     * id must parse as a decimal integer, because Integer.parseInt throws otherwise.
     */
    public void loadLeagueTables(final int displayMode) {
        if (leagueId == null) {
            view.showNoInternet();
            return;
        }
        disposables.add(service.getStandings(Integer.parseInt(leagueId), null)
                .subscribeOn(workScheduler)
                .observeOn(viewScheduler)
                .subscribe(response -> show((ApiStandingsData) response.getData(), displayMode),
                        error -> view.showNoInternet()));
    }

    private void show(ApiStandingsData data, int displayMode) {
        List<LeagueTable> tables = new ArrayList<>();
        for (ApiStandingsGroup group : data.getGroups()) {
            List<LeagueTable.Row> rows = new ArrayList<>();
            boolean holdsTeam = false;
            for (ApiStandingsTeam team : group.getTeams()) {
                rows.add(new LeagueTable.Row(team.getPosition(), team.getTeamId(), team.getName(),
                        team.getPlayed(), team.getGoalsFor() - team.getGoalsAgainst(), team.getPoints()));
                // This accumulates across the whole group, so one matching team anywhere marks it.
                // A null team id never matches, which leaves the card with no table.
                holdsTeam |= team.getTeamId().equals(teamId);
            }
            String name = group.getName() != null ? group.getName() : data.getCompetition().getCompetitionName();
            // Mode 1 keeps only the groups that hold the team, each titled with the competition
            // name. Any other mode keeps every group under its own name or, when that is null,
            // under the competition name.
            if (displayMode == 1) {
                if (holdsTeam) {
                    tables.add(new LeagueTable(data.getCompetition().getCompetitionName(), rows));
                }
            } else {
                tables.add(new LeagueTable(name, rows));
            }
        }
        view.setCardName(data.getCompetition().getCompetitionName());
        view.showLeagueTables(tables);
    }
}
