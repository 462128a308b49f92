package com.welravel.fbscore.followedteams;

import core.common.app.ui.ScreenFragment;

/**
 * Screen to add teams to the followed teams; opened from the add row. Its content is not in the sources of this version.
 */
public class AddTeamsFragment extends ScreenFragment {

    public static AddTeamsFragment newInstance() {
        return new AddTeamsFragment();
    }
}
