package lib.common.app.ui;

import android.os.Bundle;
import android.view.View;

import com.welravel.fbscore.base.BaseFragment;

import lib.common.app.prefs.AppPreferences;

/**
 * An onboarding step: stores its number as the last step shown, which the activity's back and
 * skip handling read. The team-selection step is tracked under TAG.
 */
public abstract class OnBoardingFragment extends BaseFragment {

    public static final String TAG = "OnBoardingFragment";

    protected abstract int getStep();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppPreferences.setOnboardingScreen(getActivity(), getStep());
    }
}
