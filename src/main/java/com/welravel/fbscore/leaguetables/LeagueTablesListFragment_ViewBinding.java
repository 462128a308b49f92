/*
 * Binds the list fragment's views from a root view and wires click listeners, then undoes both in
 * unbind. The card name and league card are looked up without a requirement, so they and
 * navigationView may stay null, while the offline view, reconnect button, recycler and refresh
 * layout must exist. Each view given a listener is remembered so unbind can detach it.
 */
package com.welravel.fbscore.leaguetables;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.google.android.material.navigation.NavigationView;

public class LeagueTablesListFragment_ViewBinding implements Unbinder {
  private LeagueTablesListFragment target;

  private View cardNameClickTarget;

  private View leagueCardClickTarget;

  private View reconnectClickTarget;

  public LeagueTablesListFragment_ViewBinding(final LeagueTablesListFragment target,
      final View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.cardName);
    // castView receives a possibly null view here; the listener is attached only when the view
    // exists.
    target.cardNameView = Utils.castView(view, R.id.cardName, "field 'cardNameView'", TextView.class);
    if (view != null) {
      cardNameClickTarget = view;
      view.setOnClickListener(new CardNameClickListener(this, target));
    }
    view = source.findViewById(R.id.league_card_view);
    target.leagueCardView = view;
    if (view != null) {
      leagueCardClickTarget = view;
      view.setOnClickListener(new LeagueCardClickListener(this, target));
    }
    // Required lookups throw at bind time if the id is absent from the layout, naming the quoted
    // field in the message.
    target.noInternetView = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
    view = Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'reconnectOnClick'");
    target.reconnectButton = Utils.castView(view, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
    reconnectClickTarget = view;
    view.setOnClickListener(new ListReconnectClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.leaguesTableRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayoutTables = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutTables, "field 'swipeRefreshLayoutTables'", SwipeRefreshLayout.class);
    target.navigationView = Utils.findOptionalViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    LeagueTablesListFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNameView = null;
    target.leagueCardView = null;
    target.noInternetView = null;
    target.reconnectButton = null;
    target.recyclerView = null;
    target.swipeRefreshLayoutTables = null;
    target.navigationView = null;

    if (cardNameClickTarget != null) {
      cardNameClickTarget.setOnClickListener(null);
      cardNameClickTarget = null;
    }
    if (leagueCardClickTarget != null) {
      leagueCardClickTarget.setOnClickListener(null);
      leagueCardClickTarget = null;
    }
    // No null check is needed: the constructor always sets this target or throws first.
    reconnectClickTarget.setOnClickListener(null);
    reconnectClickTarget = null;
  }
}
