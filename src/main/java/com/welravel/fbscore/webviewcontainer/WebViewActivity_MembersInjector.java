/*
 * Holds the single injection step for WebViewActivity: injectBaseData writes the component's
 * analytics base data into its baseData field.
 */
package com.welravel.fbscore.webviewcontainer;

import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

/**
 * Sets WebViewActivity's injected field from the component.
 */
public final class WebViewActivity_MembersInjector {

    private WebViewActivity_MembersInjector() {
    }

    public static void injectBaseData(WebViewActivity instance, AppBaseData baseData) {
        instance.baseData = baseData;
    }
}
