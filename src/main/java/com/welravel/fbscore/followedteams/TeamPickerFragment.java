package com.welravel.fbscore.followedteams;

import core.common.app.ui.ScreenFragment;

/**
 * Screen to pick a first team to follow; opened from the add row when none is followed. Its content is not in the sources of this version.
 */
public class TeamPickerFragment extends ScreenFragment {

    public static TeamPickerFragment newInstance() {
        return new TeamPickerFragment();
    }
}
