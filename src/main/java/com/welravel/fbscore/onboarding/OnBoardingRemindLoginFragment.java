/*
 * Shows the remind-to-log-in step, offering account creation or login as LoginDialogFragment
 * screens shown through the host activity. When its view is created it stores step 6, turns Skip
 * on, hides the action bar and fills in the user's team. Its view fields and button clicks are
 * bound by OnBoardingRemindLoginFragment_ViewBinding through ButterKnife.bind.
 */
package com.welravel.fbscore.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.di.modules.ImageLoader;
import com.welravel.fbscore.login.LoginDialogFragment;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.views.SkyButtonView;
import com.welravel.fbscore.views.SkyTextView;
import lib.common.app.prefs.AppPreferences;
import lib.common.app.prefs.PreferenceStore;

public class OnBoardingRemindLoginFragment extends BaseFragment {

    public static final String TAG = OnBoardingRemindLoginFragment.class.getSimpleName();

    SkyTextView teamNameFan;
    SkyTextView teamTextLine1;
    SkyTextView teamTextLine2;

    SkyButtonView createAccountButton;
    SkyButtonView loginButton;

    SkyTextView customSkip;
    ImageView teamBadge;

    private OnBoardingHost listener;

    private void saveScreen() {
        // Step 6 is what OnBoardingActivity maps back to this fragment in onCreate and reads for
        // the Skip and Back choices.
        AppPreferences.setOnboardingScreen(getActivity(), 6);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_onboarding_remind_login;
    }

    public void createAccountButtonClick(View view) {
        listener.showFragment(LoginDialogFragment.newOnboardingRegisterFragment(), LoginDialogFragment.TAG);
    }

    public void loginButtonClick(View view) {
        listener.showFragment(LoginDialogFragment.newLoginFragment(), LoginDialogFragment.TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBoardingHost) {
            listener = (OnBoardingHost) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first so the view fields used below are set.
        ButterKnife.bind(this, view);

        saveScreen();
        listener.setSkipVisible(true);
        listener.setActionBarShown(false);

        customSkip.setOnClickListener(new RemindLoginSkipListener(this));

        UserSession userSession = UserSession.from(PreferenceStore.get(getContext()));
        // The team lines are filled in only when the session has a team id. Otherwise the layout's
        // own text stays. The team id itself is passed to ImageLoader as the badge source.
        if (userSession.getTeamId() != null) {
            ImageLoader.with(getContext()).load(userSession.getTeamId()).into(teamBadge);
            teamNameFan.setText(String.format(getString(R.string.fan), userSession.getTeamName()));
            teamTextLine1.setText(getString(R.string.notifications_onbaording_line2));
            teamTextLine2.setText(String.format(getString(R.string.match_highlights), userSession.getTeamName()));
        }
    }
}
