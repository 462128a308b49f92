/*
 * Hosts one web page in a sliding screen whose toolbar hides its title and uses the up arrow to
 * close. createIntent packs the title, URL, analytics key and native flag as extras. onCreate
 * injects dependencies, sets up the toolbar, builds a WebViewFragment from those extras and posts
 * a navigation event when an analytics key was given. Closing plays the left-in, right-out
 * transition because finish() applies it.
 */
package com.welravel.fbscore.webviewcontainer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.util.slidingactivity.SlidingActivity;

import app.core.common.injection.DependencyInjector;

import javax.inject.Inject;

public class WebViewActivity extends SlidingActivity {

    /**
     * Filled by the app component at the start of onCreate, so it is set before postAnalyticsEvent
     * passes it to the event builder.
     */
    @Inject
    AppBaseData baseData;

    /**
     * The extra keys written here must match the ones read in showWebFragment and
     * postAnalyticsEvent, or the value is lost. A null analyticsKey means no navigation event is
     * posted.
     */
    public static Intent createIntent(Context context, String title, String url, String analyticsKey, boolean fromNative) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("analytics_key", analyticsKey);
        intent.putExtra("native", fromNative);
        return intent;
    }


    /**
     * Every close path comes through here, so the slide-out animation also plays when a caller or
     * the system finishes the activity.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so baseData is ready before anything below reads it.
        DependencyInjector.appComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The bar shows no title of its own. The title extra goes to the fragment, which sets
            // up the toolbar with it.
            ab.setDisplayShowTitleEnabled(false);
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        showWebFragment();
        postAnalyticsEvent();
    }

    private void postAnalyticsEvent() {
        String analyticsKey = getIntent().getStringExtra("analytics_key");
        if (analyticsKey != null) {
            // Resets the breadcrumb trail to the single "more" section, so the event is recorded
            // under it rather than under whatever trail came before.
            Breadcrumb.getInstance().clear().addSection("more");
            NavigationEvent.builder(analyticsKey, baseData).build().post();
        }
    }

    private void showWebFragment() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // With no "url" string extra, the address comes from a Uri stored under "uri" and is
        // converted with toString().
        if (url == null) {
            Uri deeplinkUri = getIntent().getParcelableExtra("uri");
            url = deeplinkUri.toString();
        }

        // createIntent never writes "connect_js_bridge", so this is false unless the caller adds
        // that extra separately.
        boolean connectJsBridge = getIntent().getBooleanExtra("connect_js_bridge", false);
        boolean fromNative = getIntent().getBooleanExtra("native", false);
        WebViewFragment webViewFragment = createFragment(title, url, connectJsBridge, fromNative);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // This runs on every onCreate. A recreated activity therefore replaces any restored
        // fragment with a new one built from the same extras.
        transaction.replace(R.id.base_fragment_container, webViewFragment, webViewFragment.getFragmentTag());
        transaction.commit();
    }

    private WebViewFragment createFragment(String title, String url, boolean connectJsBridge, boolean fromNative) {
        return WebViewFragment.newInstanceWithTitle(title, url, connectJsBridge, fromNative);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow reports android.R.id.home. Here it closes the screen rather than
        // navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
        return super.onOptionsItemSelected(item);
    }

}
