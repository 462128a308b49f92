/*
 * Display callbacks of the league tables list: the tables to show, the card's name, and the
 * no-internet and error states.
 */
package com.welravel.fbscore.leaguetables;

import com.welravel.fbscore.util.popup.ErrorPopupMessage;

import java.util.List;

/**
 * What the league tables list presenter shows.
 */
public interface LeagueTablesListView {

    void showLeagueTables(List<LeagueTable> tables);

    void setCardName(String name);

    void showNoInternet();

    void showError(ErrorPopupMessage errorPopupMessage);
}
