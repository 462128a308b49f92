/*
 * Handles a click on the followed teams onboarding screen by sending a navigation event through
 * the fragment's onboarding view model navigator. The action id is chosen when the listener is
 * created, so one instance serves one button.
 */
package com.welravel.fbscore.features.onboarding.teams;

import android.view.View;

import com.welravel.fbscore.utils.OnboardingBackEvent;
import com.welravel.fbscore.utils.OnboardingNotificationsStartEvent;

/**
 * Keeps the fragment and action id; the clicked view passed to onClick is ignored.
 */
public final class FollowedTeamsClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingFollowedTeamsFragment fragment;

    public FollowedTeamsClickListener(OnboardingFollowedTeamsFragment onboardingFollowedTeamsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = onboardingFollowedTeamsFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        OnboardingFollowedTeamsFragment onboardingFollowedTeamsFragment = this.fragment;
        // 0 moves on to the notifications step, anything else goes back
        switch (actionId) {
            case 0:
                ((OnboardingFollowedTeamsViewModel) onboardingFollowedTeamsFragment.getOnboardingViewModel()).getNavigator().navigate(OnboardingNotificationsStartEvent.INSTANCE);
                return;
            default:
                ((OnboardingFollowedTeamsViewModel) onboardingFollowedTeamsFragment.getOnboardingViewModel()).getNavigator().navigate(OnboardingBackEvent.INSTANCE);
                return;
        }
    }
}
