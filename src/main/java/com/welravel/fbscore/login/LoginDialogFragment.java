/*
 * Shows the login or registration web page inside a dialog, or inside an onboarding host, and
 * reports the outcome to the host activity and to analytics. Static factories encode the chosen
 * flow into arguments. onCreate reads those arguments, configures the presenter and saves the
 * breadcrumb sections, and onCreateView loads the chosen page or shows an error panel when
 * offline. The presenter is started and stopped with the fragment's lifecycle and calls back
 * through the LoginView methods, such as onLoginSuccess, showErrorPanel and loadLoginPage.
 * onDismiss puts the saved breadcrumb sections back.
 */
package com.welravel.fbscore.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.base.MainActivity;
import com.welravel.fbscore.base.MainView;
import com.welravel.fbscore.home.events.UserLoggedInEvent;
import com.welravel.fbscore.onboarding.OnBoardingActivity;
import com.welravel.fbscore.onboarding.OnBoardingListener;
import com.welravel.fbscore.util.CollectionUtils;
import shared.core.lib.di.DependencyInjector;
import shared.core.lib.util.NetworkUtils;
import shared.core.lib.util.events.AppEvents;

import shared.core.lib.data.SessionStore;

public class LoginDialogFragment extends DialogFragment implements LoginView {

    public static final String TAG = "LoginDialogFragment";

    /**
     * Also used as the cookie lookup key in getLoginCookie, so the login cookie is read for this
     * URL's host and path.
     */
    private static final String LOGIN_URL = "https://id.example/authorise/scorecentre?client_id=client&response_type=code&appearance=compact&redirect_uri=appauth://app.example/auth";
    /**
     * Opens the sign-up page, whose success URL leads back into the same authorise flow and
     * redirect as LOGIN_URL.
     */
    private static final String REGISTER_URL = "https://id.example/signup/scorecentre?successUrl=https%3A%2F%2Fid.example%2Fauthorise%2Fscorecentre%3Fresponse_type%3Dcode%26client_id%3Dclient%26appearance%3Dcompact%26redirect_uri%3Dappauth%3A%2F%2Fapp.example%2Fauth&response_type=code&client_id=client&appearance=compact&redirect_uri=appauth://app.example/auth";

    public WebView webView;
    protected View rootView;
    protected WebViewClient webViewClient;
    protected MainView activity;
    protected OnBoardingListener onboardingListener;
    protected boolean isOnboardingHost;
    protected LoginPresenter presenter;
    protected SessionStore cookieSession;
    AdobeDMP adobeDmp;
    AppBaseData appBaseData;
    ProgressBar progressBar;

    private LinearLayout errorPanel;

    /**
     * Breadcrumb sections captured in onCreate before they may be cleared, so onDismiss can put
     * them back.
     */
    private String subSection1;
    private String subSection2;
    private Context context;
    /**
     * Set from arguments in onCreate and read in onLoginSuccess, where notifications take
     * precedence over videos.
     */
    private boolean forwardToNotifications;
    private boolean forwardToVideos;

    public static LoginDialogFragment newRegisterFragment() {
        return createFragment(false, true, false, false, false);
    }

    public static LoginDialogFragment newLoginFragment() {
        return createFragment(false, false, false, false, false);
    }

    public static LoginDialogFragment newRegisterWithNotificationsFragment() {
        return createFragment(false, true, true, true, false);
    }

    public static LoginDialogFragment newNotificationsOnFragment() {
        return createFragment(false, false, true, true, false);
    }

    public static LoginDialogFragment newForwardToNotificationsFragment(boolean forwardToNotifications) {
        return createFragment(true, false, forwardToNotifications, false, false);
    }

    public static LoginDialogFragment newRegisterWithVideosFragment() {
        return createFragment(false, true, false, false, true);
    }

    public static LoginDialogFragment newVideosFragment() {
        return createFragment(false, false, false, false, true);
    }

    public static LoginDialogFragment newOnboardingRegisterFragment() { return createFragment(true, true, false, false, false); }

    /**
     * "isRegistering" and "initialPage" are written only when registering. Otherwise onCreateView
     * falls back to "login" and onCreate sends the sign-in event, because getBoolean returns false
     * for a missing key.
     */
    private static LoginDialogFragment createFragment(boolean isOnboarding, boolean isRegistering,
                                                      boolean forwardToNotifications,
                                                      boolean notificationsOn, boolean forwardToVideos) {
        LoginDialogFragment fragment = new LoginDialogFragment();
        Bundle bundle = new Bundle();

        bundle.putBoolean("isOnboarding", isOnboarding);
        if (isRegistering) {
            bundle.putBoolean("isRegistering", isRegistering);
            bundle.putString("initialPage", "register");
        }

        bundle.putBoolean("fwdToNotifications", forwardToNotifications);
        bundle.putBoolean("notificationsOn", notificationsOn);
        bundle.putBoolean("fwdToVideos", forwardToVideos);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void resizeDialog() {

        // Sizes the dialog window relative to the screen
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Width stays the full screen width, while height is cut to about 83%. For example, a
        // 2400-pixel-tall screen gives a 2000-pixel-tall dialog.
        int widthPixels = (int) (metrics.widthPixels / 1f);
        int heightPixels = (int) (metrics.heightPixels / 1.2f);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(widthPixels, heightPixels);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(webViewClient);
    }

    private void attachKeyListener() {
        View.OnKeyListener keyListener = new WebViewKeyListener(this);
        webView.setOnKeyListener(keyListener);
    }

    private void configureWebClients() {
        webViewClient = new LoginWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new ProgressChromeClient());
    }

    private void postRegisterEvent() {
        NavigationEvent.builder("onboarding_register", appBaseData).build().post();
    }

    private void postSignInEvent() {
        NavigationEvent.builder("onboarding_sign_in", appBaseData).build().post();
    }

    private void postSignInSuccessEvent() {
        NavigationEvent.builder("onboarding_sign_in_success", appBaseData).loginComplete(true).build().post();
    }

    /**
     * Only "login" and "register" load a page, and any other value leaves the WebView blank. When
     * offline, the panel is shown at once and again after a short delay through showErrorDelayed.
     */
    private void loadInitialPage(String loadType) {
        if (NetworkUtils.isConnected(getContext())) {
            // The web session is prepared before each load, as loadLoginPage also does, so the
            // page starts from the state that prepareWebSession sets up.
            CollectionUtils.prepareWebSession(getContext());

            if (loadType.equals("login")) {
                webView.loadUrl(LOGIN_URL);
            } else if (loadType.equals("register")) {
                webView.loadUrl(REGISTER_URL);
            }
        } else {
            showErrorPanel();
            showErrorDelayed();
        }
    }

    @Override
    public void showErrorPanel() {
        // Both views exist only after onCreateView, so calls that come earlier do nothing.
        if (webView != null && errorPanel != null) {
            webView.setVisibility(View.INVISIBLE);
            errorPanel.setVisibility(View.VISIBLE);
        }
    }

    protected boolean canNavigateBack() {
        return webView.canGoBack();
    }

    @Override
    public void loadLoginPage() {
        CollectionUtils.prepareWebSession(getContext());
        webView.loadUrl(LOGIN_URL);
    }

    /**
     * Host navigation runs before the logged-in event and analytics, and dismiss() runs last.
     * Notifications win over videos when both flags are set. An activity that is both MainActivity
     * and OnBoardingActivity gets both branches.
     */
    @Override
    public void onLoginSuccess() {
        Toast.makeText(context, R.string.successful_login, Toast.LENGTH_LONG).show();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateUserInfo();
            if (forwardToNotifications) {
                activity.openNotifications();
            } else if (forwardToVideos) {
                activity.openPremierLeagueVideos();
            }
        }
        if (activity instanceof OnBoardingActivity) {
            activity.onLoginDialogDismissed(forwardToNotifications);
        }
        AppEvents.post(new UserLoggedInEvent());
        postSignInSuccessEvent();
        dismiss();
    }

    public String getLogTag() {
        return TAG;
    }

    /**
     * Forwards the presenter-supplied engagement token to the injected analytics object, which
     * onCreate's inject call must have filled.
     */
    @Override
    public void setTrackingId(String engagementToken) {
        adobeDmp.setTrackingId(engagementToken);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainView) {
            // Stored as getActivity() rather than the context passed in. The two are normally the
            // same host.
            activity = (MainView) getActivity();
        }
        if (context instanceof OnBoardingListener) {
            // Marks the fragment as embedded in onboarding, which makes onCreateView notify the
            // listener instead of removing the dialog title.
            onboardingListener = (OnBoardingListener) context;
            isOnboardingHost = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because presenter, cookieSession and the analytics fields are
        // used right below and later.
        DependencyInjector.getInstance().inject(this);
        context = getActivity();
        presenter.attachView(this);
        subSection1 = Breadcrumb.getInstance().getSubSection1();
        subSection2 = Breadcrumb.getInstance().getSubSection2();
        // The breadcrumb is cleared unless the current first section is "onboarding". The values
        // captured above are restored in onDismiss either way.
        if (subSection1 == null || !"onboarding".equals(subSection1)) {
            Breadcrumb.getInstance().clear();
        }

        Bundle arguments = getArguments();

        if (arguments != null) {

            // The analytics event is chosen by flow: register when the register flag was set,
            // sign-in otherwise.
            if (arguments.getBoolean("isRegistering")) {
                postRegisterEvent();
            } else {
                postSignInEvent();
            }
            forwardToNotifications = arguments.getBoolean("fwdToNotifications");
            forwardToVideos = arguments.getBoolean("fwdToVideos");
            // Only the factories for notification flows set this to true, and the presenter
            // receives it together with the cookie session.
            boolean notificationsOn = arguments.getBoolean("notificationsOn", false);
            presenter.configure(notificationsOn, cookieSession);
            presenter.setContext(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_skyid, container, false);
        webView = rootView.findViewById(R.id.skyid_web_control);
        progressBar = rootView.findViewById(R.id.progressBar);
        errorPanel = rootView.findViewById(R.id.skyid_error_panel);
        Button reconnectButton = rootView.findViewById(R.id.reconnectButton);
        // Binds the reconnect button's click to refreshOnClick through
        // LoginDialogFragment_ViewBinding.
        ButterKnife.bind(this, rootView);

        String loadType = "login";
        Bundle arguments = getArguments();
        if (arguments != null) {
            loadType = arguments.getString("initialPage", "login");
        }
        // Clients and the key listener are attached before the first loadUrl, so progress and the
        // flow's page events are handled from the start.
        configureWebView();
        configureWebClients();
        attachKeyListener();
        loadInitialPage(loadType);

        // An onboarding host is told that login is shown. A standalone dialog instead drops its
        // title bar here, before the dialog receives this view.
        if (isOnboardingHost) {
            onboardingListener.setLoginDisplayed(true);
        } else {
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The saved sections are re-added in order, first then second, and the second is added
        // only if the first existed.
        super.onDismiss(dialog);
        //On dismiss reset the navigation value to what it was before the login overlay explored/navigated
        if (subSection1 != null) {
            Breadcrumb.getInstance().addSection(subSection1);
            if (subSection2!=null) {
                Breadcrumb.getInstance().addSection(subSection2);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem skip = menu.findItem(R.id.action_skip);
        if (skip != null) {
            skip.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment is embedded rather than shown as a dialog, getShowsDialog is false and
        // no resize takes place.
        if (getShowsDialog()) {
            resizeDialog();
        }
    }

    @Override
    public void onStart() {
        // The presenter starts before super.onStart and stops before super.onStop, so it runs only
        // while the fragment is started.
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    /**
     * Unlike loadInitialPage, the offline case here shows the panel without the delayed repeat.
     * When online, reloading is left to the presenter.
     */
    public void refreshOnClick() {
        if (NetworkUtils.isConnected(getContext())) {
            presenter.reconnect();
        } else {
            showErrorPanel();
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorDelayed() {
        if (getActivity() != null) {
            // Runs 400 ms later on the main thread. When the fragment has no activity, nothing is
            // scheduled.
            new Handler(getActivity().getMainLooper()).postDelayed(new ShowErrorRunnable(this), 400);
        }
    }

    @Override
    public String getLoginCookie() {
        // Returns the cookie string CookieManager holds for LOGIN_URL, or null when none is set.
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(LOGIN_URL);
    }

    @Override
    public void hideErrorPanel() {
        if (webView != null && errorPanel != null) {
            webView.setVisibility(View.VISIBLE);
            errorPanel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Mirrors page-load progress, from 0 to 100, onto the progress bar while the view exists.
     */
    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);
        }
    }
}
