/*
 * Binds the pager fragment's required views and reconnect click from a root view, and reads the
 * banner ad unit id from string resources. unbind clears the view fields and detaches the
 * listener.
 */
package com.welravel.fbscore.leaguetables;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.google.android.material.tabs.TabLayout;

public class LeagueTablesPagerFragment_ViewBinding implements Unbinder {
  private LeagueTablesPagerFragment target;

  private View reconnectClickTarget;

  public LeagueTablesPagerFragment_ViewBinding(final LeagueTablesPagerFragment target,
      final View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.league_tables_viewpager, "field 'viewPager'", ViewPager.class);
    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.LeagueTablesTabs, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'reconnectOnClick'");
    target.reconnectButton = Utils.castView(view, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
    reconnectClickTarget = view;
    view.setOnClickListener(new PagerReconnectClickListener(this, target));
    // The ad id comes from resources, not a view, and unbind leaves it set.
    target.bannerAdId = source.getContext().getResources().getString(R.string.banner_ad_unit_id_tables);
  }

  @Override
  public void unbind() {
    LeagueTablesPagerFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.noInternetView = null;
    target.tabLayout = null;
    target.reconnectButton = null;

    reconnectClickTarget.setOnClickListener(null);
    reconnectClickTarget = null;
  }
}
