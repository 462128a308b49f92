/*
 * Writes the component's presenter and network helper into WebViewFragment's fields in one static
 * call; the private constructor keeps the class from being instantiated.
 */
package com.welravel.fbscore.webviewcontainer;

import app.core.common.network.NetworkHelper;

/**
 * Sets WebViewFragment's injected fields from the component.
 */
public final class WebViewFragment_MembersInjector {

    private WebViewFragment_MembersInjector() {
    }

    public static void injectMembers(WebViewFragment instance, WebViewPresenter presenter,
            NetworkHelper networkHelper) {
        instance.presenter = presenter;
        instance.networkHelper = networkHelper;
    }
}
