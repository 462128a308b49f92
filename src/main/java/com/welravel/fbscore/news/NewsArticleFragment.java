/*
 * newInstance packs the article URL and its source into the arguments bundle. onViewCreated reads
 * the URL back and loads it into the layout's WebView. Because fragment arguments survive
 * recreation, the page reloads from them after a configuration change.
 */
package com.welravel.fbscore.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseFragment;

/**
 * An article of the older app, shown as its page; the source says where it was opened from.
 */
public class NewsArticleFragment extends BaseFragment {

    /**
     * Argument keys; the same constants write and read the bundle.
     */
    static final String ARG_URL = "article_url";
    static final String ARG_SOURCE = "article_source";

    public static NewsArticleFragment newInstance(String articleUrl, int source) {
        NewsArticleFragment fragment = new NewsArticleFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, articleUrl);
        arguments.putInt(ARG_SOURCE, source);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_article;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = view.findViewById(R.id.old_article_web);
        // A plain WebViewClient makes the WebView load followed links itself instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        // requireArguments throws if the fragment was created without newInstance.
        String url = requireArguments().getString(ARG_URL);
        // A missing URL leaves the page blank rather than loading null.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
