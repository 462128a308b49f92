/*
 * Copies the component's remote play monitor, base data, presenter, error popup host and adapter
 * into a HomeFragment's fields.
 */
package com.welravel.fbscore.home;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;
import com.welravel.fbscore.application.remote.RemotePlayMonitor;
import com.welravel.fbscore.util.dialogs.ErrorPopupHost;

/**
 * Sets the home feed's injected fields.
 */
public final class HomeFragment_MembersInjector {

    private HomeFragment_MembersInjector() {
    }

    /**
     * Uses direct assignment without null checks, so the fields must be visible to this package;
     * each argument is stored as given.
     */
    public static void injectMembers(HomeFragment fragment, RemotePlayMonitor remotePlayMonitor, AppBaseData appBaseData,
                                     HomePresenter presenter, ErrorPopupHost errorPopupHost, HomeAdapter homeAdapter) {
        fragment.remotePlayMonitor = remotePlayMonitor;
        fragment.appBaseData = appBaseData;
        fragment.presenter = presenter;
        fragment.errorPopupHost = errorPopupHost;
        fragment.homeAdapter = homeAdapter;
    }
}
