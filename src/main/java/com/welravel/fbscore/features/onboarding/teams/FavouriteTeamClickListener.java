/*
 * Handles a click on the favourite team onboarding screen by sending a navigation event through
 * the fragment's view model navigator. The action id is fixed at construction, so each button gets
 * its own listener instance.
 */
package com.welravel.fbscore.features.onboarding.teams;

import android.view.View;

import com.welravel.fbscore.utils.OnboardingBackEvent;
import com.welravel.fbscore.utils.OnboardingFollowedTeamsEvent;

/**
 * Holds only the fragment and the action id; nothing is read from the clicked view.
 */
public final class FavouriteTeamClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingFavouriteTeamFragment fragment;

    public FavouriteTeamClickListener(OnboardingFavouriteTeamFragment onboardingFavouriteTeamFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = onboardingFavouriteTeamFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        OnboardingFavouriteTeamFragment onboardingFavouriteTeamFragment = this.fragment;
        // 0 moves on to the followed teams step, anything else goes back
        switch (actionId) {
            case 0:
                ((OnboardingFavouriteTeamViewModel) onboardingFavouriteTeamFragment.getViewModel()).getNavigator().navigate(OnboardingFollowedTeamsEvent.INSTANCE);
                return;
            default:
                ((OnboardingFavouriteTeamViewModel) onboardingFavouriteTeamFragment.getViewModel()).getNavigator().navigate(OnboardingBackEvent.INSTANCE);
                return;
        }
    }
}
