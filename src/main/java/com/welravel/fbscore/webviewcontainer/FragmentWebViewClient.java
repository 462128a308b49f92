package com.welravel.fbscore.webviewcontainer;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress bar while a page loads and the web view when it has; a failed page without a
 * connection shows the no-internet view.
 */
class FragmentWebViewClient extends WebViewClient {

    private final WebViewView view;

    FragmentWebViewClient(WebViewView view) {
        this.view = view;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        view.showLoading();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        view.hideLoading();
        view.showWebView();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if (request.isForMainFrame() && !view.isConnected()) {
            view.showNoInternet();
        }
    }
}
