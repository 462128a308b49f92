/*
 * One click listener shared by several screens. actionType is fixed at construction and picks what
 * a click does, and target is cast to the type that branch expects. A click either runs a
 * callback, sends an onboarding navigation event through a view model's navigator, dismisses a
 * bottom sheet, or finishes an activity.
 */
package com.welravel.fbscore.features.more;

import android.app.Activity;
import android.view.View;

import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment;
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsViewModel;
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment;
import com.welravel.fbscore.utils.FABState;
import com.welravel.fbscore.utils.OnboardingBackEvent;
import com.welravel.fbscore.utils.OnboardingFavouriteTeamEvent;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class NavigationClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            // 0: runs a More cell's own action (the cell binds it itself, so the action is the target).
            case 0: {
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.target;
                action.invoke();
                break;
            }
            // 1: runs the click handler held by a FABState.
            case 1: {
                FABState state = (FABState)this.target;
                state.getOnClick().invoke();
                break;
            }
            // 2: moves onboarding forward to the favourite-team step through the
            // followed-competitions view model's navigator.
            case 2: {
                OnboardingFollowedCompetitionsFragment f = (OnboardingFollowedCompetitionsFragment)this.target;
                OnboardingFollowedCompetitionsViewModel vm = f.getOnboardingViewModel();
                vm.getNavigator().navigate(OnboardingFavouriteTeamEvent.INSTANCE);
                break;
            }
            // 3: sends the onboarding back event through the notifications screen's view model.
            case 3: {
                OnboardingNotificationsFragment f3 = (OnboardingNotificationsFragment)this.target;
                f3.getViewModel().getNavigator().navigate(OnboardingBackEvent.INSTANCE);
                break;
            }
            // 4: dismisses the filter bottom sheet.
            case 4: {
                // the team fixtures filter sheet
                BottomSheetDialogFragment bs = (BottomSheetDialogFragment)this.target;
                bs.dismiss();
                break;
            }
            // Any other actionType lands here, so the target must then be an Activity, or the cast
            // throws ClassCastException.
            default: {
                // the Brightcove video activity
                Activity activity = (Activity)this.target;
                activity.finish();
            }
        }
    }
    public NavigationClickListener(Object target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }
    /**
     * If target does not match the type its actionType expects, the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int actionType;
}
