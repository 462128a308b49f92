package com.welravel.fbscore.webviewcontainer;

import com.outbrain.OBSDK.Recommendation;

import java.util.List;

/**
 * What the web view screen shows, as its presenter, web client and key listener drive it.
 */
public interface WebViewView {

    boolean isConnected();

    boolean canGoBack();

    void goBack();

    void showNoInternet();

    void showWebView();

    void showLoading();

    void hideLoading();

    void loadUrl(String url);

    void loadHtmlContent(String html);

    void showOutbrainFooter(List<Recommendation> recommendationList);
}
