/*
 * Shows either a web page or a fetched article body in a WebView, driven by an injected
 * WebViewPresenter through the WebViewView methods. onCreateView reads the factory arguments, then
 * wires the settings, clients, key listener, optional JS bridge and toolbar. The first load
 * happens in onResume: a direct URL load, or in native mode a presenter fetch whose result comes
 * back through loadHtmlContent. Native mode also picks a layout with an Outbrain footer that
 * showOutbrainFooter fills. Match media events for this page's URL either start a video or show a
 * dialog from PremierDialogHelper.
 */
package com.welravel.fbscore.webviewcontainer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.base.BaseFragment2;
import com.welravel.fbscore.network.model.video.Item;
import com.welravel.fbscore.network.model.video_match.MatchMediaType;
import com.welravel.fbscore.network.model.video_match.VideoMatchItem;
import com.welravel.fbscore.util.MatchVideoChecker;
import com.welravel.fbscore.util.WebViewBridge;
import com.welravel.fbscore.util.dialog.PremierDialogHelper;
import com.welravel.fbscore.videos.VelmenixParamsFactory;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainFooterAdapter;

import app.core.common.injection.DependencyInjector;
import app.core.common.network.NetworkHelper;
import app.core.common.network.NetworkUtils;
import app.core.common.network.events.MatchMediaEvent;
import app.core.common.storage.PreferenceStore;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class WebViewFragment extends BaseFragment2 implements WebViewView {

    public static final String TAG = "WebViewFragment";

    /**
     * Assigned in onCreateView. Only onPause and onResume check it for null, so the other methods
     * need the view to exist.
     */
    WebView webView;
    @Inject
    public WebViewPresenter presenter;
    /**
     * Created only when the connect_js_bridge argument is true; otherwise it stays null.
     */
    WebViewBridge bridge;
    View noInternetView;

    /**
     * These four views are bound by WebViewFragment_ViewBinding as optional views, so each is null
     * when the inflated layout lacks it.
     */
    LinearLayout outbrainFooter;
    RecyclerView outbrainRecyclerView;
    com.outbrain.OBSDK.ViewabilityView outbrainViewabilty;
    ImageView outbrainLogo;

    private ProgressBar progressBar;

    @Inject
    NetworkHelper networkHelper;
    /**
     * Built in onCreate from the stored user session and the injected networkHelper.
     * receivedMatchMediaResponse asks it whether a video item is blocked or restricted.
     */
    private MatchVideoChecker videoChecker;

    private String pageTitle;
    private String pageUrl; 
    private boolean shouldInitToolbar = false;
    private boolean connectJsBridge = false;
    boolean nativeMode;
    /**
     * Reset to false each time the view is created. onResume checks it so the start page loads
     * once per view.
     */
    private boolean contentLoaded = false;

    /**
     * Same as newInstanceWithTitle with no title, but turns toolbar setup off. getArguments() is
     * non-null here because newInstanceWithTitle has just set the bundle.
     */
    public static WebViewFragment newInstance(String url, boolean connectJsBridge, boolean nativeMode) {
        WebViewFragment fragment = newInstanceWithTitle(null, url, connectJsBridge, nativeMode);
        fragment.getArguments().putBoolean("should_init_toolbar", false);
        return fragment;
    }

    /**
     * Toolbar setup defaults to true here. readArguments reads each key back, so the key strings
     * in both places must match.
     */
    public static WebViewFragment newInstanceWithTitle(String pageTitle, String pageUrl, boolean connectJsBridge, boolean nativeMode) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("pageTitle", pageTitle);
        args.putString("pageUrl", pageUrl);
        args.putBoolean("should_init_toolbar", true);
        args.putBoolean("connect_js_bridge", connectJsBridge);
        args.putBoolean("native", nativeMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments, every field keeps its default: null title and URL, and toolbar, bridge
     * and native mode all off.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageTitle = arguments.getString("pageTitle");
            pageUrl = arguments.getString("pageUrl");
            shouldInitToolbar = arguments.getBoolean("should_init_toolbar");
            connectJsBridge = arguments.getBoolean("connect_js_bridge", false);
            nativeMode = arguments.getBoolean("native");
        }
    }

    private View.OnKeyListener createKeyListener() {
        return new WebViewKeyListener(this);
    }

    /**
     * Sets up the toolbar only; the page loads later from onResume. A null title falls back to the
     * untitled toolbar.
     */
    private void loadInitialContent() {
        if (shouldInitToolbar) {
            if (pageTitle != null) {
                initToolbarWithTitle(pageTitle);
            } else {
                initToolbar();
            }
        }
    }

    /**
     * Acts only while the no-internet view is showing and the network is back. It then hides that
     * view and reloads the current page.
     */
    void reloadIfConnected() {
        if (noInternetView != null && noInternetView.getVisibility() == View.VISIBLE) {
            if (NetworkUtils.isConnected(getContext())) {
                noInternetView.setVisibility(View.GONE);
                webView.reload();
            }
        }
    }

    /**
     * Offline, the WebView is set to GONE here, while showNoInternet uses INVISIBLE and keeps its
     * layout space.
     */
    private void updateConnectivityViews() {
        boolean connected = NetworkUtils.isConnected(getContext());
        webView.setVisibility(connected ? View.VISIBLE : View.GONE);
        noInternetView.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // JavaScript is needed by the scripts that loadHtmlContent wraps around the body, and by
        // the bridge.
        webSettings.setJavaScriptEnabled(true);
    }

    private void attachKeyListener() {
        webView.setOnKeyListener(createKeyListener());
    }

    private void configureWebClients() {
        FragmentWebViewClient fragmentWebViewClient = new FragmentWebViewClient(this);
        webView.setWebViewClient(fragmentWebViewClient);
        // The chrome client passes page-load progress, from 0 to 100, to progressBar.
        webView.setWebChromeClient(new ProgressChromeClient());
    }

    private void initJsBridge() {
        // Reads the presenter's bridge config, so it must run after injection in onCreateView.
        bridge = new WebViewBridge(this, webView, pageUrl, presenter.getBridgeConfig());
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isConnected(getContext());
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void showNoInternet() {
        webView.setVisibility(View.INVISIBLE);
        noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    protected int getLayoutResId() {
        if (nativeMode) {
            return R.layout.fragment_webview_outbrain;
        } else {
            return R.layout.fragment_webview;
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Does nothing when the recycler view is absent. Otherwise it lists the recommendations
     * vertically, then reveals the footer, registers viewability with the presenter's widget ID
     * and config, and wires the logo click, each only if that view exists.
     */
    @Override
    public void showOutbrainFooter(List<com.outbrain.OBSDK.Recommendation> recommendationList) {
        OutbrainFooterAdapter outbrainFooterAdapter = new OutbrainFooterAdapter(recommendationList);
        if (outbrainRecyclerView != null) {
            outbrainRecyclerView.setHasFixedSize(true);
            outbrainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            outbrainRecyclerView.setAdapter(outbrainFooterAdapter);
            if (outbrainFooter != null) {
                outbrainFooter.setVisibility(View.VISIBLE);
            }

            if (outbrainViewabilty != null) {
                com.outbrain.OBSDK.Outbrain.registerViewability(outbrainViewabilty, WebViewPresenter.OUTBRAIN_WIDGET_ID, presenter.getOutbrainConfig());
            }

            if (outbrainLogo != null) {
                outbrainLogo.setOnClickListener(new OutbrainLogoClickListener(this));
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    // Wraps the article body in the page template with its styles and embed scripts
    @Override
    public void loadHtmlContent(String html) {
        // The body is shown; a later resume keeps it rather than fetching it again.
        contentLoaded = true;
        // The body goes between the head and the trailing script tags, so those scripts run after
        // the article markup is parsed.
        html = "<!DOCTYPE html>"+
                "<html>" +
                "    <head>" +
                "        <meta charset=\"UTF-8\">" +
                "        <script type=\"text/javascript\">" +
                "           window.SCORE_CENTRE = window.SCORE_CENTRE || {};" +
                "        </script>" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">" +
                "        <link href=\"https://www.matchday.example/core/static/css/matchday_sap.css\" charset=\"utf-8\" rel=\"stylesheet\" />" +
                "    </head>" +
                "    <body class=\"article article--app\" style=\"padding-left:0; padding-right:0;\">" +
                html +
                "<script src=\"//www.matchday.example/core/static/js/matchday_sap.js\" charset=\"utf-8\"></script>" +
                "<script src=\"//cdn.playbuzz.com/widget/feed.js\" charset=\"utf-8\"></script>" +
                "<script src=\"//platform.instagram.com/en_US/embeds.js\" charset=\"utf-8\"></script>" +
                "<script src=\"//platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" +
                "        <script> MATCHDAY_APP.video = MATCHDAY_APP.video || {}</script>" +
                "    </body>" +
                "</html>";
        // The base URL's https scheme resolves the protocol-relative "//" script sources and gives
        // the page that origin. No history URL is passed.
        webView.loadDataWithBaseURL( "https://www.matchday.example", html, "text/html", "UTF-8", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Must come before videoChecker is built, since that constructor takes the injected
        // networkHelper.
        DependencyInjector.fragmentComponent(this).inject(this);
        videoChecker = new MatchVideoChecker(UserSession.from(PreferenceStore.from(activity)), networkHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before super.onCreateView, so nativeMode is already set when
        // getLayoutResId chooses the layout.
        readArguments();
        // A view recreated for the same fragment instance will load its content again in the next
        // onResume.
        contentLoaded = false;
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Null when the layout has no no_internet view. Otherwise its reconnect button gets a
        // listener that holds this fragment.
        noInternetView = rootView != null ? rootView.findViewById(R.id.no_internet) : null;
        if (noInternetView != null) {
            noInternetView.findViewById(R.id.reconnectButton).setOnClickListener(new ReconnectClickListener(this));
        }

        if (rootView != null) {
            // Fills the optional footer fields through WebViewFragment_ViewBinding.
            ButterKnife.bind(this, rootView);
            progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
            webView = (WebView) rootView.findViewById(R.id.web_container_webview);
        }


        if (nativeMode && outbrainRecyclerView != null) {
            // let the enclosing view handle scrolling
            outbrainRecyclerView.setNestedScrollingEnabled(false);
        }

        // Needs webView from the lookup above, and sets the starting visibility from current
        // connectivity alone.
        updateConnectivityViews();

        DependencyInjector.appComponent().inject(this);
        // From here on, the presenter drives this fragment through the WebViewView methods.
        presenter.attachView(this);

        configureWebSettings();
        configureWebClients();
        attachKeyListener();

        if (connectJsBridge) {
            // Runs after the settings and clients are set, so the bridge works with a WebView that
            // already runs JavaScript.
            initJsBridge();
        }

        loadInitialContent();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }

        // Paired with the subscribe in onResume. onStop does the same for onStart.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
        }

        presenter.subscribe();

        // The start page loads once per view; in native mode a fetch that onPause cancelled runs again.
        if (!contentLoaded) {
            // In native mode, contentLoaded stays false until loadHtmlContent sets it, so each
            // resume reissues the fetch until content arrives. A direct URL marks itself loaded at
            // once because the WebView keeps the page.
            if (nativeMode) {
                presenter.loadContent(pageUrl);
            } else {
                contentLoaded = true;
                loadUrl(pageUrl);
            }
        }
    }

    @Override
    public void onStart() {
        presenter.subscribe();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.unsubscribe();
        super.onStop();
    }

    @Subscribe
    public void receivedMatchMediaResponse(MatchMediaEvent matchEvent) {
        // Events for other pages are ignored. Only the first match item is used, so an empty item
        // list would fail at get(0).
        if (matchEvent.getPageUrl().equals(pageUrl)) {
            MatchMediaType asset = matchEvent.getMatchItems().get(0).getMatchMediaType();
            Item item = new Item(matchEvent.getMatchItems().get(0).getAssetId(), matchEvent.getItemSource());
            item.setMatchTime(matchEvent.getMatchItems().get(0).getMatch().getDate());
            // A missing media type counts as not in-game. For example, a null asset gives
            // setIngame(false), and the blocked message is then chosen for the not-in-game case.
            if (asset == null) {
                item.setIngame(false);
            } else {
                item.setIngame(asset.isInGame());
            }

            // A blocked or restricted item shows the dialog and is not played. Otherwise playback
            // starts with the first item's asset id and the event's item source.
            if(videoChecker.isBlocked(item) || videoChecker.isRestricted(item)) {
                PremierDialogHelper.show(this, videoChecker.getBlockedMessage(item.isIngame()), getString(R.string.watch_premier_title));
            }
            else {
                VelmenixParamsFactory.playVideo(this, matchEvent.getMatchItems().get(0).getAssetId(), item.getSource());
            }
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reacts only when the view is already showing and becoming visible to the user, such as a
        // pager swiping back to it.
        if (isVisible() && isVisibleToUser) {
            reloadIfConnected();
        }
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Inner class, so it updates the enclosing fragment's progressBar directly.
     */
    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

}
