package com.welravel.fbscore.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welravel.fbscore.R;
import com.welravel.fbscore.di.ComponentFactory;

/**
 * Base of the older app's activities: holds the component that injects them, shows the banner ad
 * slot and reloads the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ComponentFactory injector;

    /** Set-up of the bound views, run by a subclass right after binding; nothing by default. */
    protected void initViews() {
    }

    /** Shows or hides the banner slot of the layout; the slot carries the ad unit id. */
    protected void setupBannerAd(boolean show, String adUnitId) {
        View container = findViewById(R.id.bannerAdContainer);
        if (container != null) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
            container.setContentDescription(adUnitId);
        }
    }

    /** Builds the screen again with the same intent. */
    protected void reload() {
        recreate();
    }
}
