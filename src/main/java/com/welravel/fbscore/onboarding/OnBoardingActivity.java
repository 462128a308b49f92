/*
 * Hosts the onboarding flow as a stack of fragments in one container, choosing the first fragment
 * from the "ONBOARDING_SCREEN" intent extra and letting each fragment drive the activity through
 * the OnBoardingHost methods. Each step fragment records its step number in AppPreferences. Back
 * and Skip read that stored number to decide how far to unwind the back stack or which step to
 * show next. The activity also keeps the window in sticky immersive mode, reapplying it on focus
 * changes and through a system UI visibility listener.
 */
package com.welravel.fbscore.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.base.BaseActivity;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.base.SplashActivity;
import com.welravel.fbscore.login.LoginDialogFragment;
import com.welravel.fbscore.util.CollectionUtils;
import lib.common.app.inject.DependencyInjector;
import lib.common.app.prefs.AppPreferences;
import lib.common.app.prefs.PreferenceStore;
import lib.common.app.ui.OnBoardingFragment;

public class OnBoardingActivity extends BaseActivity implements OnBoardingHost{
    /**
     * Step number taken from the launching intent. It picks the first fragment in onCreate, is
     * returned by getScreen, and lets onBackPressed tell the two remind steps (6 and 7) apart.
     */
    int screen = 0;
    /**
     * Read only when the options menu is built, so a change reaches the Skip item only after the
     * menu is recreated, for example through invalidateOptionsMenu in setTitle.
     */
    private boolean skipEnabled;
    private ActionBar actionBar;

    /**
     * Resets the breadcrumb trail to a single "onboarding" section so analytics are not carried
     * over from an earlier screen, then installs the system UI listener.
     */
    private void initAnalytics() {
        Breadcrumb.getInstance()
                .clear()
                .addSection("onboarding");
        setupSystemUiListener();
    }

    private void setupSystemUiListener() {
        View decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, decorView));
    }

    /**
     * False when no fragment has this tag, so a missing fragment counts as not visible rather than
     * failing.
     */
    private boolean isFragmentVisible(String tag) {
        BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        return baseFragment != null && baseFragment.isVisible();
    }

    @Override
    public void showNotificationsScreen(boolean onBoarding) {
        OnBoardingNotificationsFragment notificationsFragment = new OnBoardingNotificationsFragment();
        CollectionUtils.addFragment(getSupportFragmentManager(), notificationsFragment, notificationsFragment.getFragmentTag(), R.id.base_fragment_container);
        // Called directly, not by the framework, so the immersive flags are applied again after
        // the new fragment is added.
        onWindowFocusChanged(true);
    }

    @Override
    public void showLoginDialog() {
        LoginDialogFragment dialogFragment = LoginDialogFragment.newOnboardingRegisterFragment();
        CollectionUtils.addFragment(getSupportFragmentManager(), dialogFragment, dialogFragment.getLogTag(), R.id.base_fragment_container);
    }

    @Override
    public void showRemindScreen() {
        showNotificationsScreen(true);
    }

    @Override
    public int getScreen() {
        return screen;
    }

    @Override
    public void onDone() {
        //empty
    }

    @Override
    public void onBackPressed() {
        // Backing out of the first step or the remind-login step closes the whole activity instead
        // of popping a fragment.
        if ((isFragmentVisible(OnBoardingFragment.TAG) || isFragmentVisible(OnBoardingRemindLoginFragment.TAG))) {
            finish();
        } else {
            int savedScreen = AppPreferences.getOnboardingScreen(this);
            // Coming back from the notifications step also drops the entries pushed for it
            if (screen != 6 && screen != 7 && savedScreen == 5) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.popBackStack(
                        fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (savedScreen == 5) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.popBackStack(
                        fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getId(),
                        FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so injected members are already set during the
        // base class's setup.
        DependencyInjector.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The toolbar starts with no title; fragments set one later through setTitle.
            actionBar.setTitle(null);
        }

        if (getIntent() != null) {
            // A missing extra reads as 0, which falls to the default branch and shows the team
            // selection step.
            screen = getIntent().getExtras().getInt("ONBOARDING_SCREEN");
        }
        BaseFragment baseFragment;
        switch (screen) {
            case 2:
                baseFragment = new OnBoardingWelcomeFragment();
                break;
            case 3:
                baseFragment = new OnBoardingTeamFragment();
                break;
            case 4:
                baseFragment = new OnBoardingRemindFragment();
                break;
            case 5:
                baseFragment = new OnBoardingNotificationsFragment();
                break;
            case 6:
                baseFragment = new OnBoardingRemindLoginFragment();
                break;
            case 7:
                baseFragment = new OnBoardingRemindTeamSelectFragment();
                break;
            // Values 0, 1 and any unknown step open the team selection fragment.
            default:
                baseFragment = new OnBoardingTeamSelectFragment();
                break;
        }
        CollectionUtils.addFragment(getSupportFragmentManager(), baseFragment, baseFragment.getFragmentTag(), R.id.base_fragment_container);
        // Set before the options menu is first built, so Skip is shown from the start.
        skipEnabled = true;
        // The minimum splash wait runs only on the first creation, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            SplashActivity.waitForMinimumSplash();
        }
        initAnalytics();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.onboarding_menu_options, menu);
        if (skipEnabled) {
            menu.findItem(R.id.action_skip).setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_skip:
                // Skip advances from the step number stored by the current fragment, not from the
                // screen field. 1 or 2 leads to the team step, or to notifications if the user is
                // already logged in. 3 leads to the remind step. 4 or 5 opens MainActivity as a
                // new task that clears this one. Any other stored value, such as 6 or 7, changes
                // only the skip preference.
                AppPreferences.setSkipEnabled(this, true);

                int savedScreen = AppPreferences.getOnboardingScreen(this);
                BaseFragment baseFragment;
                Intent homeIntent;
                switch (savedScreen) {
                    case 1:
                    case 2:
                        baseFragment = new OnBoardingTeamFragment();
                        UserSession userSession = UserSession.from(PreferenceStore.get(getApplicationContext()));
                        if (userSession.isLoggedIn()) {
                            baseFragment = new OnBoardingNotificationsFragment();
                        }
                        showFragment(baseFragment, baseFragment.getFragmentTag());

                        break;
                    case 3:
                        baseFragment = new OnBoardingRemindFragment();
                        showFragment(baseFragment, baseFragment.getFragmentTag());

                        break;
                    case 4:
                    case 5:
                        homeIntent = new Intent(this, MainActivity.class);
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(homeIntent);
                        break;
                }
                break;
        }
        // Returns true for every item, including ones not handled here.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are reapplied on each focus change, whether focus is gained or lost.
        applyImmersiveMode(getWindow().getDecorView());
    }

    @Override
    public void setTitle(int titleId) {
        if (actionBar != null) {
            actionBar.hide();
            actionBar.setTitle(null);
        }
        if (actionBar != null) {
            actionBar.show();
            actionBar.setTitle(titleId);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        invalidateOptionsMenu();
    }

    private void applyImmersiveMode(View decorView) {
        // Below KitKat no flags are set and the system bars stay as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int visibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            visibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Sticky immersive mode lets a swipe reveal the hidden bars for a moment without
            // clearing the flags.
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(visibility);
        }
    }

    @Override
    public void setSkipVisible(boolean visible) {
        skipEnabled = visible;
    }

    @Override
    public void showLoginPrompt() {
        LoginDialogFragment dialogFragment = LoginDialogFragment.newForwardToNotificationsFragment(false);
        CollectionUtils.addFragment(getSupportFragmentManager(), dialogFragment, dialogFragment.getLogTag(), R.id.base_fragment_container);
    }

    @Override
    public void setActionBarShown(boolean shown) {
        if (shown) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    @Override
    public void showFragment(Fragment fragment, String tag) {
        CollectionUtils.addFragment(getSupportFragmentManager(), fragment, tag, R.id.base_fragment_container);
    }
}
