/*
 * Connects HomeFragment's list, refresh, no-internet and reconnect fields to views in the inflated
 * layout and attaches the reconnect click listener. unbind reverses this, nulling the fragment's
 * view fields and the listener.
 */
package com.welravel.fbscore.home;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.welravel.fbscore.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment fragment;
    private View reconnectClickView;

    public HomeFragment_ViewBinding(HomeFragment fragment, View source) {
        this.fragment = fragment;
        // Each lookup throws if the id is missing or of the wrong type, using the quoted field
        // description in the message.
        fragment.swipeRefreshLayoutHome = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayoutHome, "field 'swipeRefreshLayoutHome'", SwipeRefreshLayout.class);
        fragment.homeRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'homeRecyclerView'", RecyclerView.class);
        fragment.noInternetView = butterknife.internal.Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetView'");
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.reconnectButton, "field 'reconnectButton' and method 'onClickReconnect'");
        fragment.reconnectButton = butterknife.internal.Utils.castView(view, R.id.reconnectButton, "field 'reconnectButton'", Button.class);
        // The clicked view is kept so unbind can detach its listener.
        this.reconnectClickView = view;
        view.setOnClickListener(new ReconnectClickListener(this, fragment));
    }

    @Override
    public void unbind()
    {
        HomeFragment fragment = this.fragment;
        // A null fragment means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.swipeRefreshLayoutHome = null;
            fragment.homeRecyclerView = null;
            fragment.noInternetView = null;
            fragment.reconnectButton = null;
            reconnectClickView.setOnClickListener(null);
            reconnectClickView = null;
        }
    }
}
