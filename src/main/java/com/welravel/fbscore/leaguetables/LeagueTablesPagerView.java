package com.welravel.fbscore.leaguetables;

import com.welravel.fbscore.util.popup.ErrorPopupMessage;

import java.util.List;

/**
 * What the league tables pager presenter shows.
 */
public interface LeagueTablesPagerView {

    void showLeagueTabs(List<LeagueTab> tabs);

    void showNoInternet();

    void showError(ErrorPopupMessage errorPopupMessage);
}
