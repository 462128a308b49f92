// Stand-in for the Outbrain recommendation SDK's web view (not served by any registry): a plain WebView that
// the older app's ad page loads a recommendation's URL into.
package com.outbrain.OBSDK.CustomWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class OBWebView extends WebView {

    public OBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
