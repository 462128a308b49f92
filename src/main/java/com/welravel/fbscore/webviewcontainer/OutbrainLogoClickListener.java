/*
 * Opens Outbrain's about page in OutbrainAdWebActivity, started from the fragment; the page's
 * address comes from string resources.
 */
package com.welravel.fbscore.webviewcontainer;

import android.view.View;

import com.welravel.fbscore.R;
import com.welravel.fbscore.webviewcontainer.outbrain.OutbrainAdWebActivity;

/**
 * The Outbrain footer's logo: opens Outbrain's page about its recommendations.
 */
class OutbrainLogoClickListener implements View.OnClickListener {

    private final WebViewFragment fragment;

    OutbrainLogoClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getString throws if the fragment is not attached to a context when the logo is clicked.
        fragment.startActivity(OutbrainAdWebActivity.newIntent(v.getContext(),
                fragment.getString(R.string.oldweb_outbrain_about_url)));
    }
}
