package com.welravel.fbscore.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.welravel.fbscore.onboarding.OnBoardingActivity;
import com.welravel.fbscore.util.popup.ErrorPopupHost;
import com.welravel.fbscore.util.popup.ErrorPopupMessage;
import com.welravel.fbscore.videos.VideoCatalog;

/**
 * The older app's main screen, the root of the stacks the widget and the push links build. Of
 * the actions they send it, it shows the error message of a link it could not open.
 */
public class MainActivity extends BaseActivity implements ErrorPopupHost, MainView {

    static final String ACTION_SHOW_ERROR = "notifications.action.ACTION_NOTIFICATION_SHOW_ERROR_MSG";
    static final String EXTRA_ERROR = "NOTIFICATION_ERROR_MESSAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private int selectedMenuItemId;

    /** Shows an older screen's fragment as this screen's content. */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /** The navigation item of the screen shown (this version's navigation drawer is not built). */
    public void setSelectedMenuItemId(int itemId) {
        selectedMenuItemId = itemId;
    }

    /** This version's tab bar is not built: there is no tab to select. */
    public void selectNavigationTab(int position) {
    }

    /** This version's notification settings are onboarding's notifications step. */
    @Override
    public void openNotifications() {
        startActivity(new Intent(this, OnBoardingActivity.class).putExtra("ONBOARDING_SCREEN", 5));
    }

    @Override
    public void openPremierLeagueVideos() {
        showFragment(VideoCatalog.newInstance(null));
    }

    /** Signing in over this screen leaves it as it is. */
    @Override
    public void onLoginDialogDismissed(boolean forwardToNotifications) {
    }

    /** The signed-in user shows in the screen's menu, which is built again. */
    public void updateUserInfo() {
        invalidateOptionsMenu();
    }

    /** Errors of the screens it shows come up as snackbars over its content. */
    @Override
    public Snackbar createSnackbar(ErrorPopupMessage message) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message.getMessage(), Snackbar.LENGTH_LONG);
        snackbar.show();
        return snackbar;
    }

    /** The error extra is a string resource id or a text. */
    private void handleIntent(Intent intent) {
        if (intent != null && ACTION_SHOW_ERROR.equals(intent.getAction())) {
            Object message = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_ERROR);
            if (message instanceof Integer) {
                Toast.makeText(this, (Integer) message, Toast.LENGTH_LONG).show();
            } else if (message != null) {
                Toast.makeText(this, message.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
