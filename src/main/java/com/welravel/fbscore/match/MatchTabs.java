package com.welravel.fbscore.match;

import com.welravel.fbscore.R;

/**
 * The tabs of the older match screen: each tab key of the tab arrays has a title.
 */
public final class MatchTabs {

    private MatchTabs() {
    }

    /** The title of a tab key; an unknown key shows as commentary. */
    static int titleFor(String key) {
        switch (key) {
            case "preview":
                return R.string.preview_tab_name;
            case "lineups":
                return R.string.team_lineups_tab_name;
            case "report":
                return R.string.report_tab_name;
            case "video":
                return R.string.video_tab_name;
            default:
                return R.string.commentary_tab_name;
        }
    }

    public static final class TabData {
        private final String key;
        private final int titleRes;

        public TabData(String key) {
            this.key = key;
            this.titleRes = titleFor(key);
        }

        public String getKey() {
            return key;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }
}
