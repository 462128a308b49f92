// Stand-in for Google Mobile Ads' MobileAds (Play services ads is not served here): records the web views
// registered for ads; it serves no ads.
package com.google.android.gms.ads;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class MobileAds {
    public static final List<WebView> registeredWebViews = new ArrayList<>();

    public static void registerWebView(WebView webView) {
        registeredWebViews.add(webView);
    }
}
