package com.welravel.fbscore.login;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The sign-in pages' client: hands the redirect to the presenter, shows progress while a page
 * loads and the error panel when the page can't be loaded.
 */
class LoginWebViewClient extends WebViewClient {

    private final LoginDialogFragment fragment;

    LoginWebViewClient(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return fragment.presenter.onRedirect(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.showProgress();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            fragment.showErrorDelayed();
        }
    }
}
