/*
 * Shows the remind-to-choose-a-team step. When its view is created it stores step 7, turns Skip on
 * and hides the action bar. Its set-team button adds OnBoardingTeamSelectFragment to the same
 * container. Views and the click are bound by OnBoardingRemindTeamSelectFragment_ViewBinding.
 */
package com.welravel.fbscore.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.util.CollectionUtils;
import com.welravel.fbscore.views.SkyTextView;
import lib.common.app.prefs.AppPreferences;
import lib.common.app.ui.OnBoardingFragment;

public class OnBoardingRemindTeamSelectFragment extends BaseFragment {

    public static final String TAG = OnBoardingRemindLoginFragment.class.getSimpleName();

    SkyTextView customSkip;

    private OnBoardingHost listener;

    private void saveScreen() {
        // Step 7 makes OnBoardingActivity recreate this fragment and sends Back down its
        // single-entry pop branch.
        AppPreferences.setOnboardingScreen(getActivity(), 7);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_remind_team_select;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the activity implements OnBoardingHost.
        if (context instanceof OnBoardingHost) {
            listener = (OnBoardingHost) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before customSkip is used below.
        ButterKnife.bind(this, view);

        saveScreen();
        listener.setSkipVisible(true);
        listener.setActionBarShown(false);

        customSkip.setOnClickListener(new TeamSelectSkipListener(this));
    }

    public void setTeamButtonClick(View view) {
        OnBoardingFragment fragment = new OnBoardingTeamSelectFragment();
        // Uses the fragment manager this fragment is attached to and the same container the
        // activity uses, so the team selection step is added on top of this one.
        CollectionUtils.addFragment(getFragmentManager(), fragment, fragment.getFragmentTag(), R.id.base_fragment_container);
    }
}
