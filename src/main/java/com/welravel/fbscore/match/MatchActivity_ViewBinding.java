/*
 * Wires the views of an inflated match layout into fields of MatchActivity and sends clicks on up
 * to three views to its handlers, then undoes all of it in unbind. The constructor looks up each
 * required id in source, and ButterKnife throws if an id is missing or the view has the wrong
 * type. The image overlay is the only optional view: it is looked up with plain findViewById and
 * wired only when present. Each view that gets a listener is also kept in this object's own
 * fields, so unbind can detach the listeners after clearing the target's fields.
 */
package com.welravel.fbscore.match;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.welravel.fbscore.R;
import com.welravel.fbscore.videos.VideoPlayerView;
import com.welravel.fbscore.views.SkyTextView;
import com.google.android.material.tabs.TabLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private MatchActivity target;

  /**
   * Kept so unbind can remove the full-screen click listener from the mini player.
   */
  private View viewMiniVideoPlayer;

  /**
   * Null when the layout has no overlay view; unbind checks for this before touching it.
   */
  private View viewVideoPlayerImageOverlay;

  /**
   * Kept so unbind can remove the reconnect click listener.
   */
  private View viewReconnectButton;

  public MatchActivity_ViewBinding(final MatchActivity target, View source) {
    this.target = target;

    View view;
    target.matchHeader = Utils.findRequiredView(source, R.id.matchHeader, "field 'matchHeader'");
    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    // The description string goes into the exception message if the id is missing, naming both the
    // field and the click handler that need it.
    view = Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onClickReconnect'");
    // castView checks the type of the view already found; the untyped reference is kept below for
    // unbind.
    target.reconnectButton = Utils.castView(view, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
    viewReconnectButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClickReconnect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReconnect();
      }
    });
    target.homeTeam = Utils.findRequiredViewAsType(source, R.id.home_team, "field 'homeTeam'", SkyTextView.class);
    target.awayTeam = Utils.findRequiredViewAsType(source, R.id.away_team, "field 'awayTeam'", SkyTextView.class);
    target.scoreView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreView'", SkyTextView.class);
    target.scoreContainer = Utils.findRequiredViewAsType(source, R.id.score_container, "field 'scoreContainer'", LinearLayout.class);
    target.matchStartTimeView = Utils.findRequiredViewAsType(source, R.id.match_start_time, "field 'matchStartTimeView'", SkyTextView.class);
    target.teamAggregatescore = Utils.findRequiredViewAsType(source, R.id.aggregate_team_score, "field 'teamAggregatescore'", LinearLayout.class);
    target.homeTeamAggregatescore = Utils.findRequiredViewAsType(source, R.id.homeTeamAggregateScore, "field 'homeTeamAggregatescore'", SkyTextView.class);
    target.awayTeamAggregatescore = Utils.findRequiredViewAsType(source, R.id.awayTeamAggregateScore, "field 'awayTeamAggregatescore'", SkyTextView.class);
    target.homeTeamSynopsisView = Utils.findRequiredViewAsType(source, R.id.home_team_synopsis, "field 'homeTeamSynopsisView'", SkyTextView.class);
    target.awayTeamSynopsisView = Utils.findRequiredViewAsType(source, R.id.away_team_synopsis, "field 'awayTeamSynopsisView'", SkyTextView.class);
    target.homeBadge = Utils.findRequiredViewAsType(source, R.id.home_badge, "field 'homeBadge'", ImageView.class);
    target.awayBadge = Utils.findRequiredViewAsType(source, R.id.away_badge, "field 'awayBadge'", ImageView.class);
    target.matchStatus = Utils.findRequiredViewAsType(source, R.id.match_status, "field 'matchStatus'", SkyTextView.class);
    target.leagueNameText = Utils.findRequiredViewAsType(source, R.id.channel_leagues_name, "field 'leagueNameText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.matches_tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.matches_pager, "field 'viewPager'", ViewPager.class);
    // Looked up as a plain View and then cast, because the same reference also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.miniVideoPlayer, "field 'miniVideoPlayer'");
    target.miniVideoPlayer = Utils.castView(view, R.id.miniVideoPlayer, "field 'miniVideoPlayer'", VideoPlayerView.class);
    viewMiniVideoPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFullScreen();
      }
    });
    // Optional lookup: findViewById returns null when this layout has no overlay, and then no
    // listener is set.
    view = source.findViewById(R.id.videoPlayerImageOverlay);
    if (view != null) {
      viewVideoPlayerImageOverlay = view;
      // Clicks on the overlay open full screen too, the same as clicks on the mini player.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickFullScreen();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's views are released.
    MatchActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchHeader = null;
    target.noInternetView = null;
    target.reconnectButton = null;
    target.homeTeam = null;
    target.awayTeam = null;
    target.scoreView = null;
    target.scoreContainer = null;
    target.matchStartTimeView = null;
    target.teamAggregatescore = null;
    target.homeTeamAggregatescore = null;
    target.awayTeamAggregatescore = null;
    target.homeTeamSynopsisView = null;
    target.awayTeamSynopsisView = null;
    target.homeBadge = null;
    target.awayBadge = null;
    target.matchStatus = null;
    target.leagueNameText = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.miniVideoPlayer = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbind.
    viewReconnectButton.setOnClickListener(null);
    viewReconnectButton = null;
    viewMiniVideoPlayer.setOnClickListener(null);
    viewMiniVideoPlayer = null;
    // Matches the optional lookup in the constructor; without this check a layout with no overlay
    // would throw here.
    if (viewVideoPlayerImageOverlay != null) {
      viewVideoPlayerImageOverlay.setOnClickListener(null);
      viewVideoPlayerImageOverlay = null;
    }
  }
}
