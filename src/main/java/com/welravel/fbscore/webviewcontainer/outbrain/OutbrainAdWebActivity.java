/*
 * Shows one URL, passed as an Intent extra, in Outbrain's OBWebView under a toolbar with an up
 * button. newIntent builds the launch intent. onCreate binds the views, makes the toolbar the
 * action bar and loads the URL, and the up button finishes the activity.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.outbrain.OBSDK.CustomWebView.OBWebView;
import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseActivity;

/**
 * Shows the page of an Outbrain advert (or Outbrain's own page) in Outbrain's web view, under a
 * toolbar whose home button closes it.
 */
public class OutbrainAdWebActivity extends BaseActivity {

    static final String EXTRA_URL = "url";

    /**
     * Bound by ButterKnife in onCreate, and null until bind runs.
     */
    Toolbar toolbar;
    OBWebView obWebView;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, OutbrainAdWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outbrain_ad_web);
        // Must come after setContentView so that the views exist, and before any use of toolbar or
        // obWebView.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Setting a plain WebViewClient keeps links the page follows inside this web view instead
        // of handing them to another app.
        obWebView.setWebViewClient(new WebViewClient());
        obWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes this screen and returns to whatever started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
