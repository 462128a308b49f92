/*
 * Loads a page for the web view screen over OkHttp, passes its HTML to the view, then asks
 * Outbrain for footer recommendations. attachView must come before loadContent, which records the
 * page URL, checks the connection and starts an asynchronous request. The request's callbacks run
 * off the main thread and reach the view only through deliver, which posts to the main looper. The
 * subscribed flag, set by subscribe and cleared by unsubscribe, gates each view update that comes
 * from a result; unsubscribe also cancels the request in flight.
 */
package com.welravel.fbscore.webviewcontainer;

import android.os.Handler;
import android.os.Looper;

import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.OutbrainConfig;
import com.outbrain.OBSDK.Recommendation;
import com.outbrain.OBSDK.RecommendationsListener;
import com.welravel.fbscore.util.WebViewBridge;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Presenter of the web view screen. In native mode it fetches the page's body and hands it to the
 * view to show in the app's template, then asks Outbrain for the footer's recommendations. Results
 * reach the view only while the presenter is subscribed.
 */
public class WebViewPresenter {

    static final String BRIDGE_NAME = "AndroidApp";
    static final String ITEM_SOURCE = "match";
    static final String OUTBRAIN_WIDGET_ID = "SDK_7";

    private final OkHttpClient client;
    /**
     * Moves results from OkHttp's worker threads onto the main thread, where the view may be
     * touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebViewView view;
    /**
     * Kept so that getOutbrainConfig asks for recommendations for the page loaded last; it is null
     * before the first loadContent.
     */
    private String pageUrl;
    private Call call;
    private boolean subscribed;

    public WebViewPresenter(OkHttpClient client) {
        this.client = client;
    }

    public void attachView(WebViewView view) {
        this.view = view;
    }

    public WebViewBridge.Config getBridgeConfig() {
        return new WebViewBridge.Config(BRIDGE_NAME, ITEM_SOURCE);
    }

    public OutbrainConfig getOutbrainConfig() {
        return new OutbrainConfig(pageUrl, OUTBRAIN_WIDGET_ID);
    }

    public void subscribe() {
        // Must be called before results arrive, or deliver drops them, because the flag starts as
        // false.
        subscribed = true;
    }

    public void unsubscribe() {
        subscribed = false;
        // Cancelling makes OkHttp report onFailure, and the delivery that call posts is dropped
        // because subscribed is already false.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public void loadContent(String url) {
        pageUrl = url;
        // When offline, the no-internet view is shown and no request is made, although pageUrl is
        // still updated.
        if (!view.isConnected()) {
            view.showNoInternet();
            return;
        }
        view.showLoading();
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx status is treated like a failure and delivered as null. The body
                    // is read in full on the worker thread, and the finally block closes the
                    // response even if reading throws.
                    deliver(response.isSuccessful() ? response.body().string() : null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final String html) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!subscribed) {
                    return;
                }
                view.hideLoading();
                // A network failure and an unsuccessful response both arrive as null, and both
                // show the no-internet view.
                if (html == null) {
                    view.showNoInternet();
                    return;
                }
                view.loadHtmlContent(html);
                view.showWebView();
                // Recommendations are requested only after content has loaded, using the current
                // pageUrl.
                Outbrain.fetchRecommendations(getOutbrainConfig(), new RecommendationsListener() {
                    @Override
                    public void onRecommendations(List<Recommendation> recommendations) {
                        // Checked again because recommendations can arrive after unsubscribe; an
                        // empty list never shows the footer.
                        if (subscribed && !recommendations.isEmpty()) {
                            view.showOutbrainFooter(recommendations);
                        }
                    }
                });
            }
        });
    }
}
