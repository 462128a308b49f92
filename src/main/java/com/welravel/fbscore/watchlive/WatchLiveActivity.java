/*
 * Screen that offers two buttons for watching live football, plus a banner ad, breadcrumb and
 * navigation tracking. Both buttons share one WatchLiveClickListener built with this activity, and
 * the activity is also handed to a WatchLivePresenter. As an IntentLauncher, the activity starts
 * any intent it receives, or shows a toast when the intent is null. Leaving the screen, by finish
 * or the home button, plays a left-to-right exit transition.
 */
package com.welravel.fbscore.watchlive;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.R;
import com.welravel.fbscore.analytics.bridge.Breadcrumb;
import com.welravel.fbscore.analytics.events.NavigationEvent;
import com.welravel.fbscore.util.AdViewHelper;
import com.welravel.fbscore.util.slidingactivity.SlidingActivity;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import app.core.di.injector.DependencyInjector;

public class WatchLiveActivity extends SlidingActivity implements IntentLauncher {

    /**
     * Created together with the activity instance, and shared by both buttons set up in onCreate.
     */
    private final View.OnClickListener clickListener = new WatchLiveClickListener(this);
    WatchLivePresenter presenter;
    private void showBannerAd() {
        PublisherAdView bannerAd = (PublisherAdView) findViewById(R.id.bannerAdView);
        // The ad view is optional in the layout; without it no ad is requested.
        if (bannerAd != null) {
            AdViewHelper.loadAd(bannerAd,null);
        }
    }

    private void addBreadcrumb() {
        // Clears the breadcrumb trail before adding the section, so it holds only "more" and none
        // of the earlier screens.
        Breadcrumb.getInstance().clear().addSection("more");
    }

    @Inject
    AppBaseData appBaseData;

    private void trackNavigationEvent() {
        NavigationEvent.builder("more_watch_live", appBaseData).build().post();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so appBaseData is set before trackNavigationEvent
        // uses it.
        DependencyInjector.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_live);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) {
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar =  getSupportActionBar();
            if(actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        Button nowTvButton = (Button) findViewById(R.id.nowtv_button);
        Button skyGoButton = (Button) findViewById(R.id.skygo_button);
        // nowTvButton and skyGoButton are dereferenced without null checks, so activity_watch_live
        // must contain both ids.
        nowTvButton.setOnClickListener(clickListener);
        skyGoButton.setOnClickListener(clickListener);

        presenter = new WatchLivePresenter(this);
        showBannerAd();
        addBreadcrumb();
        trackNavigationEvent();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // finish already applies this transition itself, and the same pair is applied
                // again here.
                finish();
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void launchIntent(final Intent intent) {
        // A null intent shows a short toast with the no-available-app message instead of starting
        // an activity.
        if(intent != null) {
            startActivity(intent);
        }
        else
        {
            Toast.makeText(this,R.string.watch_live_no_available_app,Toast.LENGTH_SHORT).show();
        }
    }
}
