package com.welravel.fbscore.leaguetables;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets the league tables pager's injected members (its analytics data is package-private).
 */
public final class LeagueTablesPagerFragment_MembersInjector {

    private LeagueTablesPagerFragment_MembersInjector() {
    }

    public static void injectMembers(LeagueTablesPagerFragment fragment, LeagueTablesPagerPresenter presenter,
            AppBaseData analyticsData) {
        fragment.presenter = presenter;
        fragment.analyticsData = analyticsData;
    }
}
