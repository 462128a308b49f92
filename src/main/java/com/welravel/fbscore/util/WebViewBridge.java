package com.welravel.fbscore.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welravel.fbscore.network.bus.EventDispatcher;
import com.welravel.fbscore.network.model.video_match.VideoMatchResponse;

import app.core.common.network.events.MatchMediaEvent;

/**
 * The JavaScript bridge of the older app's web pages: a page asks to play one of its match videos
 * and the bridge posts them, as a MatchMediaEvent for the page, on the main thread.
 */
public class WebViewBridge {

    /** The name the page calls the bridge under and the source the page's videos are listed under. */
    public static final class Config {
        final String name;
        final String itemSource;

        public Config(String name, String itemSource) {
            this.name = name;
            this.itemSource = itemSource;
        }
    }

    private final Fragment fragment;
    private final String pageUrl;
    private final Config config;

    public WebViewBridge(Fragment fragment, WebView webView, String pageUrl, Config config) {
        this.fragment = fragment;
        this.pageUrl = pageUrl;
        this.config = config;
        webView.addJavascriptInterface(this, config.name);
    }

    /** The page's match videos, as the video-match response JSON. */
    @JavascriptInterface
    public void playMatchMedia(String json) {
        final VideoMatchResponse response = new Gson().fromJson(json, VideoMatchResponse.class);
        Activity activity = fragment.getActivity();
        if (response != null && !response.getItems().isEmpty() && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventDispatcher.post(new MatchMediaEvent(pageUrl, response.getItems(), config.itemSource));
                }
            });
        }
    }
}
