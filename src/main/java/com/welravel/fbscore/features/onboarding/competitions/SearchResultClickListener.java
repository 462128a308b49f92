/*
 * Handles a tap on a search suggestion in one of two onboarding screens, chosen by an integer
 * given at construction. In the competitions case it toggles the chosen competition in the
 * FollowedCompetitionsFragment's view model. Otherwise it hands the chosen team to the
 * TeamsFragment's click callback. In both cases a non-null item then clears the search box and
 * hides the soft keyboard.
 */
package com.welravel.fbscore.features.onboarding.competitions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.welravel.fbscore.domain.entities.Selectable;
import com.welravel.fbscore.entities.CompetitionItem;
import com.welravel.fbscore.entities.TeamItem;
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment;
import com.welravel.fbscore.features.onboarding.teams.TeamsSearchAdapter;
import com.belralin.icutils.utils.KeyboardUtilsKt;

import kotlin.reflect.KProperty;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
    // 0: competitions search, otherwise teams search
    public final int listenerType;

    public final ArrayAdapter adapter;

    public final Fragment fragment;

    /**
     * The adapter and fragment must match the type. Type 0 needs a CompetitionsSearchAdapter with
     * a FollowedCompetitionsFragment, and any other value needs a TeamsSearchAdapter with a
     * TeamsFragment, or the casts in onItemClick throw ClassCastException.
     */
    public SearchResultClickListener(ArrayAdapter arrayAdapter, Fragment fragment, int i) {
        this.listenerType = i;
        this.adapter = arrayAdapter;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long j) {
        int i2 = this.listenerType;
        Fragment fragment = this.fragment;
        ArrayAdapter arrayAdapter = this.adapter;
        switch (i2) {
            case 0:
                CompetitionsSearchAdapter competitionsSearchAdapter = (CompetitionsSearchAdapter) arrayAdapter;
                FollowedCompetitionsFragment followedCompetitionsFragment = (FollowedCompetitionsFragment) fragment;
                // Only the clicked position is used to look up the item; the row view and id
                // arguments are ignored. The item's data is cast to CompetitionItem here, and to
                // TeamItem in the teams branch.
                Selectable item = (Selectable) competitionsSearchAdapter.getItem(i);
                if (item != null) {
                    followedCompetitionsFragment.getViewModel().toggleCompetitionsSelected((CompetitionItem) item.getData());
                    followedCompetitionsFragment.getBinding().searchInput.setText(null);
                    KeyboardUtilsKt.hideKeyboard(followedCompetitionsFragment);
                }
                break;
            default:
                TeamsSearchAdapter teamsSearchAdapter = (TeamsSearchAdapter) arrayAdapter;
                TeamsFragment teamsFragment = (TeamsFragment) fragment;
                Selectable item2 = (Selectable) teamsSearchAdapter.getItem(i);
                if (item2 != null) {
                    teamsFragment.getItemClickListener().invoke((TeamItem) item2.getData());
                    teamsFragment.getBinding().teamSearch.setText(null);
                    KeyboardUtilsKt.hideKeyboard(teamsFragment);
                }
                break;
        }
    }
}
